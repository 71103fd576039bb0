/*
 * Confirm button of the unfollow dialog. It reaches the fragment through the long-click listener
 * that built the dialog and calls cancelAttention, which acts on the stored selectedIndex.
 */
package cn.com.zenvifen.hyne.fragment;

import android.content.DialogInterface;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
	final AttentionItemLongClickListener itemListener;
	
	DeleteConfirmListener(AttentionItemLongClickListener attentionItemLongClickListener) {
		this.itemListener = attentionItemLongClickListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		itemListener.fragment.cancelAttention();
	}
	
}

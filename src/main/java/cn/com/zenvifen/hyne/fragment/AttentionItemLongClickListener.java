/*
 * Long-pressing a followed car stores its row position in the fragment's selectedIndex and opens a
 * confirmation dialog. Only the positive button acts, through DeleteConfirmListener.
 */
package cn.com.zenvifen.hyne.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.hyne.R;

class AttentionItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final AttentionListFragment fragment;
	
	AttentionItemLongClickListener(AttentionListFragment attentionListFragment) {
		this.fragment = attentionListFragment;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.selectedIndex = position;
		new android.support.v7.app.AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.tip)
		.setMessage("是否确定删除关注信息")
		.setPositiveButton("确定", new DeleteConfirmListener(this))
		.setNegativeButton("取消", null).show();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}
	
}

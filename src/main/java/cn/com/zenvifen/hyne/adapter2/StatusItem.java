package cn.com.zenvifen.hyne.adapter2;

import cn.com.zenvifen.hyne.model.CarLocation;

/**
 * Tree node data with a vehicle status.
 */
public class StatusItem extends TitledItem {
    /**
     * Shared with the tree holders, which write its isSelected flag as 1 or 0.
     */
    public CarLocation status;

    public StatusItem(String title, String subtitle, CarLocation status) {
        super(title, subtitle);
        this.status = status;
    }
}

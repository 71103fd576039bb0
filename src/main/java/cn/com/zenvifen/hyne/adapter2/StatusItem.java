package cn.com.zenvifen.hyne.adapter2;

import cn.com.zenvifen.hyne.model.CarLocation;

/**
 * Tree node data with a vehicle status.
 */
public class StatusItem extends TitledItem {
    /**
     * Shared with the tree holders, which write its isSelected flag as 1 or 0.
     */
    public CarLocation car;

    public StatusItem(String title, String subtitle, CarLocation car) {
        super(title, subtitle);
        this.car = car;
    }
}

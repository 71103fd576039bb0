/*
 * Wraps a single image URL string, which FailureAnalysis uses in its picList.
 */
package cn.com.zenvifen.hyne.model;

public class ImageInfo extends BaseModel {

    /**
     * imgUrl : 图片地址
     */

    public String imgUrl;
}

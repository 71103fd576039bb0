/*
 * A file reference made up of a url and a name.
 */
package cn.com.zenvifen.hyne.model;

public class FileLink extends BaseModel {

    public String url;
    public String name;
}

/*
 * One file entry as parsed by Gson. The getters derive display values: a name with a fixed
 * fallback, a name stem, and absolute URLs made by prefixing a fixed remote base to relative
 * paths.
 */
package com.telvivel.modaddon.morph.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelFile {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("size")
    public Integer size;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("downloads")
    public Integer downloads;
    @Expose
    public boolean assets;
    @Expose
    private String path;

    /**
     * Uses the name, not the path field, and cuts at the first dot only when it is past index 0.
     * "pack.zip" gives "pack"; ".cfg" is kept whole.
     */
    public String getPath() {
        String name = getName();
        return (name.indexOf(".") > 0) ? name.substring(0, name.indexOf(".")) : name;
    }

    public String getName() {
        return (name != null && name.length() > 0) ? name : "mcaddon";
    }

    /**
     * Returns null when path is missing. Paths starting with http are kept; others get the base
     * prefix.
     */
    public String getFile() {
        return path != null ? path.startsWith("http") ? path : "https://files.example/" + path : null;
    }

    public String getImage() {
        return path != null ? (path.startsWith("file:///") || path.startsWith("http")) ? path : "https://files.example/" + path : "";
    }
}

/*
 * Wraps a list of file path strings, built from a list or from its JSON form. The accessors read
 * only the first path and assume the list is non-null and non-empty, since get(0) throws
 * otherwise.
 */
package com.telvivel.modaddon.morph.model;

import com.google.gson.Gson;

import java.util.ArrayList;

public class InstallInfo {

    private ArrayList<String> files;

    public static InstallInfo from(ArrayList<String> files) {
        return new InstallInfo(files);
    }

    public static InstallInfo from(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, InstallInfo.class);
    }

    public String getJsonFormat() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * True only with two or more paths; a list parsed from JSON without a files array stays null
     * and makes this throw.
     */
    public boolean isCollection() {
        return files.size() > 1;
    }

    public String getFile() {
        return files.get(0);
    }

    /**
     * Cuts the first path at its last slash: "/a/b/c.zip" gives "/a/b". A path with no slash makes
     * substring(0, -1) throw.
     */
    public String getFolder() {
        return getFile().substring(0, getFile().lastIndexOf("/"));
    }

    public InstallInfo(ArrayList<String> files) {
        this.files = files;
    }

    public ArrayList<String> getFiles() {
        return files;
    }
}

/*
 * Holds one list entry's name, phone number, path and video path, plus an int viewType with its
 * own getter and setter. The string fields are public and can also be reached through getters and
 * setters; getNumber and setNumber read and write phoneNumber.
 */
package com.video.prankvideocallandchat;

public class RowItems {
    private int viewType;
    public String name;
    public String phoneNumber;
    public String path;
    public String videoPath;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return phoneNumber;
    }

    public String getPath() {
        return path;
    }

    public String getVideoPath() {
        return videoPath;
    }



    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }



    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Leaves every string null and viewType 0.
     */
    public RowItems() {
    }
    public RowItems(String name, String phoneNumber, String path, String videoPath) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.path = path;
        this.videoPath = videoPath;
    }

    /**
     * Leaves videoPath null and viewType 0.
     */
    public RowItems(String name, String phoneNumber, String path) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.path = path;
    }

}

/*
 * Holds the media for a banner: an optional video path and a list of image paths.
 */
package com.midevan.modcommon.entry.goods;

import java.util.ArrayList;
import java.util.List;

public class BannerRestructuring {

    /**
     * VideoURL : {视频存放的路径}
     * imageList : [{图片存放的路径},{图片存放的路径},{图片存放的路径},{图片存放的路径}]
     */
    public String VideoURL;
    public List<String> imageList;

    /**
     * Stores the given list reference, not a copy, so later changes to that list show up here.
     */
    public BannerRestructuring(String videoURL, List<String> imageList) {
        VideoURL = videoURL;
        this.imageList = imageList;
    }

    public BannerRestructuring() {
    }

    /**
     * Wraps the single image in a new one-element ArrayList and leaves VideoURL null.
     */
    public BannerRestructuring(String imageUrl) {
        imageList = new ArrayList<>();
        imageList.add(imageUrl);
    }
}

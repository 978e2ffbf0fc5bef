/*
 * Pairs a video title with its raw resource id. getVideos returns four fixed entries, and
 * SimplePlayer plays each by its id.
 */
package com.torvirex.deps.entity;

import com.torvirex.deps.R;

import java.util.Arrays;
import java.util.List;

/**
 * A cooking video bundled in res/raw.
 */
public class VideoInfo {
    public String title;
    public int rawId;

    public VideoInfo(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public static List<VideoInfo> getVideos() {
        return Arrays.asList(new VideoInfo("红烧肉的做法", R.raw.video_cook1), new VideoInfo("清蒸鲈鱼的做法", R.raw.video_cook2),
                new VideoInfo("扬州炒饭的做法", R.raw.video_cook3), new VideoInfo("曲奇饼干的做法", R.raw.video_cook4));
    }
}

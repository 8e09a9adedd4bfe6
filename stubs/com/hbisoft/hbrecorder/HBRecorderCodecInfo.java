// Stand-in for HBRecorder (not served here): its codec queries answer from android.media.MediaCodecList.
package com.hbisoft.hbrecorder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each query lists the regular-codec encoders anew and matches a MIME type without regard to case.
 * The first matching encoder answers the name and size queries, and an orientation of 1 puts the
 * smaller side as width. The type maps are keyed by encoder name, so an encoder with several types
 * keeps only the last one found.
 */
public class HBRecorderCodecInfo {

    private static MediaCodecInfo[] encoders() {
        ArrayList<MediaCodecInfo> encoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                encoders.add(info);
            }
        }
        return encoders.toArray(new MediaCodecInfo[0]);
    }

    private static MediaCodecInfo encoderFor(String mimeType) {
        for (MediaCodecInfo info : encoders()) {
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return info;
                }
            }
        }
        return null;
    }

    public boolean isMimeTypeSupported(String mimeType) {
        return encoderFor(mimeType) != null;
    }

    public String getDefaultVideoEncoderName(String mimeType) {
        MediaCodecInfo info = encoderFor(mimeType);
        return info == null ? "" : info.getName();
    }

    public boolean isSizeAndFramerateSupported(int width, int height, int fps, String mimeType, int orientation) {
        MediaCodecInfo info = encoderFor(mimeType);
        if (info == null) {
            return false;
        }
        MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(mimeType).getVideoCapabilities();
        boolean portrait = orientation == 1;
        int w = portrait ? Math.min(width, height) : Math.max(width, height);
        int h = portrait ? Math.max(width, height) : Math.min(width, height);
        return video != null && video.areSizeAndRateSupported(w, h, fps);
    }

    private static HashMap<String, String> types(boolean video) {
        HashMap<String, String> result = new HashMap<>();
        for (MediaCodecInfo info : encoders()) {
            for (String type : info.getSupportedTypes()) {
                if (type.startsWith(video ? "video/" : "audio/")) {
                    result.put(info.getName(), type);
                }
            }
        }
        return result;
    }

    public HashMap<String, String> getSupportedVideoMimeTypes() {
        return types(true);
    }

    public HashMap<String, String> getSupportedAudioMimeTypes() {
        return types(false);
    }

    /** The container formats that a supported video encoder can fill. */
    public ArrayList<String> getSupportedVideoFormats() {
        ArrayList<String> formats = new ArrayList<>();
        if (isMimeTypeSupported("video/avc") || isMimeTypeSupported("video/mp4v-es")) {
            formats.add("MPEG_4");
        }
        if (isMimeTypeSupported("video/3gpp")) {
            formats.add("THREE_GPP");
        }
        if (isMimeTypeSupported("video/x-vnd.on2.vp8")) {
            formats.add("WEBM");
        }
        return formats;
    }
}

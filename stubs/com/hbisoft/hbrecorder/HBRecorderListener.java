// Stand-in for HBRecorder (not served here), a screen-recording device: it keeps what it is given and reports start and stop, recording nothing.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);
}

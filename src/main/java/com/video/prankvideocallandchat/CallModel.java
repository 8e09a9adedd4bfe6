/*
 * Mutable holder for one call's settings: caller name and number, media and ringtone paths, ring
 * and talk durations, sound, vibrate and flash options, recurrence and creation timestamp. The
 * scheduled time is kept in a Calendar, and getCalltime and setCalltime read and write it. The two
 * full constructors differ only in whether the call ID comes first.
 */
package com.video.prankvideocallandchat;

import java.util.Calendar;

public class CallModel {
  public static final String STATUS_PENDING = "PENDING";
  public static final String STATUS_SENT = "SENT";
  public static final String STATUS_FAILED = "FAILED";
  public static final String STATUS_DELIVERED = "DELIVERED";
  /**
   * Defaults to an empty string; the other string fields start as null.
   */
  private String Title = "";

  /**
   * Starts at the moment of construction; every constructor then zeroes its seconds.
   */
  private Calendar calendar = Calendar.getInstance();
  private String RingPath;
  private String Path;
  private String Name;
  private String Time;
  private String CallType;
  private String Number;
  /**
   * Stays 0 unless set through setCallID or the constructor that takes an id.
   */
  private int CallID;
  private long Calltime;
  private int fakeId;
  private String vibrate;
  private String sound;
  private int ringFreq;
  private int talkTime;
  private int ringTime;
  private String flashlight;
  private String homeScreen;
  private int mediaSoundFreq;
  /**
   * This default holds for the no-arg constructor only; the full constructors overwrite it with
   * whatever is passed, null included.
   */
  private String recurringMode = "RECURRING_NO";
  private long timestampCreated;
  private String photo;
  private String VideoPath;
  private String weekOfDay;

  public String getWeekOfDay() {
    return weekOfDay;
  }

  public void setWeekOfDay(String weekOfDay) {
    this.weekOfDay = weekOfDay;
  }

  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }
  /**
   * Rounds the creation time down to the minute plus 1 ms: a model made at 10:15:42.378 gets the
   * call time 10:15:00.001.
   */
  public CallModel() {
    this.calendar.set(Calendar.SECOND, 0);
    this.calendar.set(Calendar.MILLISECOND, 1);
  }

  /**
   * Returns the field itself, so changing the returned Calendar changes the call time.
   */
  public Calendar getCalendar() {
    return calendar;
  }

  public long getTimestampCreated() {
    return timestampCreated;
  }

  public void setTimestampCreated(long timestampCreated) {
    this.timestampCreated = timestampCreated;
  }

  public String getRecurringMode() {
    return recurringMode;
  }

  public void setRecurringMode(String recurringMode) {
    this.recurringMode = recurringMode;
  }

  public int getMediaSoundFreq() {
    return mediaSoundFreq;
  }

  public void setMediaSoundFreq(int mediaSoundFreq) {
    this.mediaSoundFreq = mediaSoundFreq;
  }

  public String getHomeScreen() {
    return homeScreen;
  }

  public void setHomeScreen(String homeScreen) {
    this.homeScreen = homeScreen;
  }

  public String getFlashlight() {
    return flashlight;
  }

  public void setFlashlight(String flashlight) {
    this.flashlight = flashlight;
  }

  public int getRingFreq() {
    return ringFreq;
  }

  public void setRingFreq(int ringFreq) {
    this.ringFreq = ringFreq;
  }

  public String getSound() {
    return sound;
  }

  public void setSound(String sound) {
    this.sound = sound;
  }

  public String getVibrate() {
    return vibrate;
  }

  public void setVibrate(String vibrate) {
    this.vibrate = vibrate;
  }

  public int getRingTime() {
    return ringTime;
  }

  public void setRingTime(int ringTime) {
    this.ringTime = ringTime;
  }

  public int getTalkTime() {
    return talkTime;
  }

  public void setTalkTime(int talkTime) {
    this.talkTime = talkTime;
  }

  public int getFakeId() {
    return fakeId;
  }

  public void setFakeId(int fakeId) {
    this.fakeId = fakeId;
  }

  /**
   * Reads the Calendar, so a model built with the no-arg constructor and never given a time
   * returns its creation minute plus 1 ms.
   */
  public long getCalltime() {
    return calendar.getTimeInMillis();
  }

  /**
   * Replaces the whole time, seconds included, so the minute rounding from the constructor does
   * not apply to values set here.
   */
  public void setCalltime(long calltime) {
    calendar.setTimeInMillis(calltime);
  }

  public String getRingPath() {
    return RingPath;
  }

  public void setRingPath(String ringPath) {
    RingPath = ringPath;
  }

  public String getPath() {
    return Path;
  }

  public void setPath(String path) {
    this.Path = path;
  }

  public String getTitle() {
    return Title;
  }

  public void setTitle(String title) {
    Title = title;
  }

  public int getCallID() {
    return CallID;
  }

  public void setCallID(int callID) {
    this.CallID = callID;
  }

  public String getName() {
    return Name;
  }

  public void setName(String name) {
    Name = name;
  }

  public String getNumber() {
    return Number;
  }

  public void setNumber(String number) {
    Number = number;
  }

  public String getTime() {
    return Time;
  }

  public void setTime(String time) {
    Time = time;
  }

  public String getCallType() {
    return CallType;
  }

  public void setCallType(String callType) {
    CallType = callType;
  }

  public String getVideoPath() {
    return VideoPath;
  }

  public void setVideoPath(String videoPath) {
    this.VideoPath = videoPath;
  }

  /**
   * The seconds and milliseconds set first are overwritten once calltime is stored, so the stored
   * time is exactly calltime.
   */
  public CallModel(
      String name, String number, String time, String Title, String path, String ringpath, long calltime,
      int fakeid, int ringTime, int talkTime, String sound, String vibrate,
      int ringFreq, String flashlight, String homescreen, int mediaSoundFreq,
      String recurringMode, long timestampCreated,String photo,String weekOfDay,String CallType,
      String VideoPath) {
    this.calendar.set(Calendar.SECOND, 0);
    this.calendar.set(Calendar.MILLISECOND, 1);
    this.Name = name;
    this.Number = number;
    this.Time = time;
    // The parameter shadows the field, so this. is needed; the same holds for CallType and
    // VideoPath below.
    this.Title = Title;
    this.Path = path;
    this.RingPath = ringpath;
    this.calendar.setTimeInMillis(calltime);
    this.fakeId = fakeid;
    this.ringTime = ringTime;
    this.talkTime = talkTime;
    this.sound = sound;
    this.vibrate = vibrate;
    this.ringFreq = ringFreq;
    this.flashlight = flashlight;
    this.homeScreen = homescreen;
    this.mediaSoundFreq = mediaSoundFreq;
    this.recurringMode = recurringMode;
    this.timestampCreated = timestampCreated;
    this.photo = photo;
    this.weekOfDay = weekOfDay;
    this.CallType = CallType;
    this.VideoPath = VideoPath;
  }

  /**
   * Same as the constructor above with the call ID as an extra first argument, so every later
   * argument shifts by one place.
   */
  public CallModel(
      int id, String name, String number, String time, String Title, String path, String ringpath, long calltime,
      int fakeid, int ringTime, int talkTime, String sound, String vibrate,
      int ringFreq, String flashlight, String homescreen, int mediaSoundFreq,
      String recurringMode, long timestampCreated,String photo,String weekOfDay,String CallType,
      String VideoPath) {
    this.calendar.set(Calendar.SECOND, 0);
    this.calendar.set(Calendar.MILLISECOND, 1);
    this.CallID = id;
    this.Name = name;
    this.Number = number;
    this.Time = time;
    this.Title = Title;
    this.Path = path;
    this.RingPath = ringpath;
    this.calendar.setTimeInMillis(calltime);
    this.fakeId = fakeid;
    this.ringTime = ringTime;
    this.talkTime = talkTime;
    this.sound = sound;
    this.vibrate = vibrate;
    this.ringFreq = ringFreq;
    this.flashlight = flashlight;
    this.homeScreen = homescreen;
    this.mediaSoundFreq = mediaSoundFreq;
    this.recurringMode = recurringMode;
    this.timestampCreated = timestampCreated;
    this.photo = photo;
    this.weekOfDay = weekOfDay;
    this.CallType = CallType;
    this.VideoPath = VideoPath;
  }
}

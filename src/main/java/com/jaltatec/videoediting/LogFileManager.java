package com.jaltatec.videoediting;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogFileManager {
  // Directory to scan
  public File file = null;
  // Cleanup policy
  public CleanupPolicy policy = null;

  public LogFileManager(String originalPath, CleanupPolicy policy) {
    this.file = new File(originalPath);
    this.policy = policy;
  }


  public static String buildErrorJson(String message) {

      JSONObject json = new JSONObject();
      try {
          json.put("type" , "id");
          json.put("error",message);
      } catch (Exception e) {
          // Any failure while building the object yields an empty string instead of JSON.
          return "";
      }

      return json.toString();
  }

  /**
   * Runs on the caller's thread; use runAsync to clean up in the background.
   */
  public static void cleanUp(LogFileManager logFileManager) throws JSONException {
    logFileManager.trimOldLogs();
  }

  /**
   * Synchronously removes all logs
   * which should be deleted
   * according to {@link #policy}
   */
  private synchronized void trimOldLogs() throws JSONException {

    if (file == null) {
      return;
    }
    if (!file.exists() || !file.isDirectory() || file.list().length == 0) {
      return;
    }

      List<String> sortedList = new ArrayList<String>();
      String[] fileList = file.list();

      for (String fileName : fileList) {
          sortedList.add(fileName);
      }

      // Names sort lexicographically, so yyyyMMdd.log files go oldest first and the newest is
      // last.
      Collections.sort(sortedList);

      String currentFileName = sortedList.get(sortedList.size() - 1);
      // index counts files from the start of the list to delete; starting at the full size covers
      // every file.
      int index = sortedList.size();

      //check if today is in the directory
      Date curDate = Calendar.getInstance().getTime();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
      // Uses the device's default time zone, so "today" follows the local date.
      String currentDateString = sdf.format(curDate) + ".log";
      if (currentFileName.equals(currentDateString)) {
          // No log files from previous launches
          if (sortedList.size() < 2) {
              return;
          }

          // Keep today's log file and look at the one before it
          currentFileName = sortedList.get(sortedList.size() - 2);
          index--;
      }

      // The policy's answer for this file decides whether it is deleted too
      String errorLog = LogFileManager.buildErrorJson(FilePaths.join(this.file.getAbsolutePath(),
              currentFileName));

      // When shouldKeep returns true, index drops by one and the checked file survives; when
      // false, it is deleted with every older file.
      if (this.policy.shouldKeep(errorLog)) {
          index--;
      }

      for (int i = 0; i < index; i++) {
          String filename = sortedList.get(i);
          File oldLog = new File(this.file, filename);
          oldLog.delete();
      }
  }

  /**
   * Deletes old log files on a background thread.
   */
  public final void runAsync() {
    // Starts a new thread on each call; trimOldLogs is synchronized, so overlapping runs on one
    // instance happen one at a time.
    new Thread(new CleanupTask(this)).start();
  }
}

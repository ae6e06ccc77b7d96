/*
 * Turns the system's records of how this app's process ended into one text file per exit in a log
 * directory. saveNewExits reads the past exits that are newer than the saved state and keeps those
 * a user would have noticed. It skips Java crashes that writeJavaCrash already wrote, and builds
 * each remaining report with writeHeader and buildReport before writeRecord saves it. File names
 * carry the timestamp, kind and pid. listRecords parses them back for that duplicate check, for
 * enterState's summary and new-exit flag, and for joinRecords' capped combined text.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class CrashLogs {
  public static final Object lock = new Object();
  public static volatile File logDir;
  /**
   * Holds the first listed record's timestamp and the record count, as set by enterState; it
   * starts at zero and zero.
   */
  public static final EventChannel summary = JsonUtils.stateOf(new ExitSummary(0L, 0));
  public static final StateFlowAdapter summaryFlow = new StateFlowAdapter(summary);
  public static final EventChannel hasNewExits = JsonUtils.stateOf(false);
  public static final StateFlowAdapter hasNewExitsFlow = new StateFlowAdapter(hasNewExits);

  /**
   * The groups are timestamp, kind and pid. The digit caps mean parseLong and parseInt in
   * listRecords always succeed, since 18 digits fit a long and 9 fit an int. For example,
   * "1234-anr-56.txt" gives 1234, "anr" and 56.
   */
  public static final PatternHolder filePattern =
      new PatternHolder("(\\d{1,18})-([a-z]+)-(\\d{1,9})\\.txt");

  /**
   * Returns the largest exit timestamp seen, including skipped exits, so a caller that stores it
   * won't look at them again. Without an ActivityManager it returns last.timestamp unchanged. An
   * IOException from writeRecord ends the loop and no value is returned.
   */
  public static long saveNewExits(Context context, File dir, SavedState last)
      throws IOException {
    long newest = last.timestamp;
    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
    if (activityManager == null) {
      return newest;
    }
    List<ApplicationExitInfo> exits =
        ExitInfos.historicalExits(activityManager, context.getPackageName());
    String version =
        last.version == null ? "(a version before 0.4.4)" : last.version;
    nextExit:
    for (ApplicationExitInfo exit : Strings.sortedWith(exits, new SortComparator((byte) 6))) {
      // Strictly greater, so an exit whose timestamp equals the saved one counts as already
      // handled.
      if (exit.getTimestamp() <= last.timestamp) {
        continue;
      }
      // Updated before filtering, so uninteresting exits still move the mark forward.
      newest = Math.max(newest, exit.getTimestamp());
      int reason = exit.getReason();
      int importance = exit.getImportance();
      // Process deaths the user wouldn't have noticed don't need a report.
      boolean interesting;
      switch (reason) {
        case ApplicationExitInfo.REASON_CRASH:
        case ApplicationExitInfo.REASON_CRASH_NATIVE:
        case ApplicationExitInfo.REASON_ANR:
        case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE:
        case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
        case ApplicationExitInfo.REASON_DEPENDENCY_DIED:
          interesting = true;
          break;
        case ApplicationExitInfo.REASON_SIGNALED:
        case ApplicationExitInfo.REASON_LOW_MEMORY:
          // Lower importance numbers mean more visible. For example, importance 200 (visible)
          // counts, while 300 does not.
          interesting = importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
          break;
        default:
          interesting = false;
      }
      if (!interesting) {
        continue;
      }
      // The Java catcher already saved this one.
      if (exit.getReason() == ApplicationExitInfo.REASON_CRASH) {
        // A saved "java" record matches when the pid is equal and the timestamps differ by less
        // than 60 s. For example, 1000 against 50000 differs by 49000 and matches.
        for (ExitRecord record : listRecords(dir)) {
          if (CompareUtils.sameText(record.kind, "java")
              && record.pid == exit.getPid()
              && Math.abs(record.timestamp - exit.getTimestamp()) < 60_000L) {
            continue nextExit;
          }
        }
      }
      String text;
      try {
        text = buildReport(exit, version);
      } catch (Exception e) {
        StringBuilder builder = new StringBuilder();
        writeHeader(builder, CrashLogs.describeReason(exit.getReason(), exit.getStatus()),
            exit.getTimestamp(), version);
        builder.append("(couldn't read the details: ").append(e).append(")").append('\n');
        text = builder.toString();
      }
      int exitReason = exit.getReason();
      // The kind becomes part of the file name, so it has to stay lowercase letters to match
      // filePattern again.
      writeRecord(dir, exit.getTimestamp(),
          exitReason != ApplicationExitInfo.REASON_CRASH
              ? exitReason != ApplicationExitInfo.REASON_CRASH_NATIVE
                  ? exitReason != ApplicationExitInfo.REASON_ANR ? "exit" : "anr"
                  : "native"
              : "crash",
          exit.getPid(), text);
    }
    return newest;
  }

  /**
   * status is used only for signal kills, where it is the signal number.
   */
  public static String describeReason(int reason, int status) {
    switch (reason) {
      case ApplicationExitInfo.REASON_CRASH: return "Java crash";
      case ApplicationExitInfo.REASON_CRASH_NATIVE: return "Native crash";
      case ApplicationExitInfo.REASON_ANR: return "Not responding (ANR)";
      case ApplicationExitInfo.REASON_SIGNALED:
        return MathUtils.appendInt("Killed by signal ", status);
      case ApplicationExitInfo.REASON_LOW_MEMORY: return "Killed by the system: low memory";
      case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
        return "Killed by the system: excessive resource use";
      case ApplicationExitInfo.REASON_DEPENDENCY_DIED:
        return "Killed by the system: a dependency died";
      case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE: return "Failed to start";
      default: return "Exited (reason " + reason + ")";
    }
  }

  /**
   * Reads at most limit bytes, in chunks of up to 8192, and stops early at the end of the stream.
   * For example, limit 24577 reads three full chunks (24576 bytes) and then asks for just 1.
   */
  public static byte[] readUpTo(InputStream in, int limit) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    byte[] chunk = new byte[8192];
    while (buffer.size() < limit) {
      int read = in.read(chunk, 0, Math.min(8192, limit - buffer.size()));
      if (read < 0) break;
      buffer.write(chunk, 0, read);
    }
    return buffer.toByteArray();
  }

  public static String buildReport(ApplicationExitInfo exit, String version) {
    StringBuilder builder = new StringBuilder();
    writeHeader(builder, describeReason(exit.getReason(), exit.getStatus()), exit.getTimestamp(),
        version);
    String process = exit.getProcessName();
    int pid = exit.getPid();
    int importance = exit.getImportance();
    // The thresholds are the RunningAppProcessInfo levels 100, 125 and 200, and anything above 200
    // is reported as background.
    String importanceLabel = importance <= 100 ? "foreground"
        : importance <= 125 ? "foreground service"
        : importance <= 200 ? "visible" : "background";
    builder.append("Process: " + process + " \u00b7 pid " + pid + " \u00b7 " + importanceLabel +
        " \u0028" + importance + "\u0029");
    // getPss and getRss are in kB, so dividing by 1024 gives whole MB, rounded down. Values of
    // zero or less are left out.
    if (exit.getPss() > 0L) {
      builder.append(" \u00b7 pss " + exit.getPss() / 1024L + " MB");
    }
    if (exit.getRss() > 0L) {
      builder.append(" \u00b7 rss " + exit.getRss() / 1024L + " MB");
    }
    builder.append('\n');
    String description = exit.getDescription();
    if (description != null && !StringUtils.isBlank(description)) {
      builder.append("Description: ".concat(description)).append('\n');
    }
    switch (exit.getReason()) {
      case ApplicationExitInfo.REASON_ANR: {
        // One byte past the shown limit tells whether the dump was cut.
        byte[] bytes;
        try (InputStream in = exit.getTraceInputStream()) {
          // Reading one byte past the shown limit shows whether more existed. If 24577 bytes come
          // back, 24576 are shown, followed by an ellipsis line.
          bytes = in == null ? null : readUpTo(in, 24 * 1024 + 1);
        } catch (Throwable ignored) {
          bytes = null;
        }
        if (bytes == null) {
          builder.append("(no thread dump from the system)").append('\n');
        } else {
          builder.append('\n')
              .append(StringUtils
                  .trimEdges(new String(bytes, 0, Math.min(bytes.length, 24 * 1024),
                      CharsetDefaults.DEFAULT)).toString())
              .append(bytes.length > 24 * 1024 ? "\n\u2026" : "")
              .append('\n');
        }
        break;
      }
      case ApplicationExitInfo.REASON_CRASH_NATIVE: {
        byte[] bytes;
        try (InputStream in = exit.getTraceInputStream()) {
          // Tombstones are capped at 4 MiB. A null result or a RuntimeException from
          // formatTombstone falls back to a message with the byte count.
          bytes = in == null ? null : readUpTo(in, 4 * 1024 * 1024);
        } catch (Throwable ignored) {
          bytes = null;
        }
        if (bytes == null) {
          builder.append("(no tombstone from the system)").append('\n');
        } else {
          String text = null;
          try {
            text = AppUiHelpers.formatTombstone(bytes);
          } catch (RuntimeException ignored) {
          }
          if (text == null) text = "(the tombstone couldn't be read, " + bytes.length + " bytes)";
          builder.append(text).append('\n');
        }
        break;
      }
      // This case only runs for Java crashes that saveNewExits found no matching "java" record
      // for.
      case ApplicationExitInfo.REASON_CRASH:
        builder.append("(the stack trace wasn't recorded: this version didn't keep crash logs " +
            "yet)").append('\n');
        break;
    }
    return builder.toString();
  }

  public static void writeHeader(StringBuilder builder, String title, long timestamp,
      String version) {
    // Locale.US keeps the digits ASCII, and Z adds the zone offset such as +0000.
    String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US)
        .format(new Date(timestamp));
    builder.append("==== " + title + " \u00b7 " + when + " ====").append('\n');
    // When the ABI list is empty, "?" is shown.
    String firstAbi = Build.SUPPORTED_ABIS.length == 0 ? null : Build.SUPPORTED_ABIS[0];
    String abi = firstAbi == null ? "?" : firstAbi;
    String architecture = android.os.Process.is64Bit() ? "64-bit" : "32-bit";
    String device = Build.MANUFACTURER + " " + Build.MODEL + " \u00b7 Android " +
        Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ") \u00b7 " +
        Build.DISPLAY + " \u00b7 " + abi + ", " + architecture;
    builder.append("Cylenor " + version + " \u00b7 " + device).append('\n');
  }

  // Cap for the joined text, not counting the note on left-out records.
  private static final int logTextLimit = 59936;

  /**
   * Joins the records in the given order with blank lines between them and keeps the total within
   * logTextLimit. It stops at the first record that doesn't fit, so later records are counted as
   * left out even if they are small. If the first record alone is too long, it is cut to limit-1
   * characters plus an ellipsis. For example, with three records where the second overflows,
   * written is 1 and the note reads "(2 older records left out)".
   */
  public static String joinRecords(ArrayList<String> records) {
    StringBuilder joined = new StringBuilder();
    int written = 0;
    for (String record : records) {
      String trimmed = StringUtils.trimEdges(record).toString();
      String separator = joined.length() == 0 ? "" : "\n\n";
      if (joined.length() + separator.length() + trimmed.length() <= logTextLimit) {
        joined.append(separator).append(trimmed);
        written++;
      } else {
        if (joined.length() == 0) {
          joined.append(trimmed, 0, logTextLimit - 1).append('\u2026');
          written++;
        }
        break;
      }
    }
    int hidden = records.size() - written;
    if (hidden > 0) {
      joined.append("\n\n(").append(hidden)
          .append(hidden == 1 ? " older record" : " older records")
          .append(" left out)");
    }
    return joined.toString();
  }

  /**
   * A missing or unreadable directory makes listFiles return null, which becomes an empty list.
   * Names that don't fully match filePattern are ignored.
   */
  public static List<ExitRecord> listRecords(File dir) {
    File[] files = dir.listFiles();
    if (files == null) {
      files = new File[0];
    }
    ArrayList<ExitRecord> records = new ArrayList<>();
    for (File file : files) {
      String name = file.getName();
      Matcher matcher = filePattern.pattern.matcher(name);
      RegexMatch match = !matcher.matches() ? null : new RegexMatch(matcher, name);
      ExitRecord record = null;
      if (match != null) {
        record = new ExitRecord(file, Long.parseLong((String) match.groupValues().get(1)),
            (String) match.groupValues().get(2),
            Integer.parseInt((String) match.groupValues().get(3)));
      }
      if (record != null) {
        records.add(record);
      }
    }
    return Strings.sortedWith(records, new SortComparator((byte) 7));
  }

  /**
   * Uses the first record in listRecords' order. With no records the timestamp is 0, so the
   * new-exit flag is set only when that timestamp is greater than lastViewed.
   */
  public static void enterState(File dir, long lastViewed) {
    List<ExitRecord> records = listRecords(dir);
    ExitRecord newest = Strings.firstOrNull(records);
    ExitSummary value = new ExitSummary(newest == null ? 0L : newest.timestamp, records.size());
    summary.setValue(value);
    hasNewExits.setValue((newest == null ? 0L : newest.timestamp) > lastViewed);
  }

  public static void writeRecord(File dir, long timestamp, String kind, int pid, String text)
      throws IOException {
    // The result of mkdirs is not checked. If the directory is still missing, FileOutputStream
    // throws instead. A record with the same timestamp, kind and pid replaces the existing file.
    dir.mkdirs();
    File file = new File(dir, timestamp + "-" + kind + "-" + pid + ".txt");
    Charset charset = CharsetDefaults.DEFAULT;
    try (FileOutputStream stream = new FileOutputStream(file)) {
      TextFiles.writeText(stream, text, charset);
    }
  }

  /**
   * The timestamp is the current time rather than the system's exit time. saveNewExits' 60 s
   * window is what links the two records of the same crash.
   */
  public static void writeJavaCrash(File dir, Thread thread, Throwable error)
      throws IOException {
    long time = System.currentTimeMillis();
    StringBuilder builder = new StringBuilder();
    writeHeader(builder, "Java crash", time, "0.4.4 (40499)");
    builder.append("Thread: " + thread.getName()).append('\n');
    StringWriter trace = new StringWriter();
    PrintWriter printer = new PrintWriter(trace);
    error.printStackTrace(printer);
    printer.flush();
    String stack = trace.toString();
    // Stack traces longer than 32 * 1024 characters are cut there and end with an indented
    // ellipsis.
    if (stack.length() > 32 * 1024) {
      stack = StringUtils.truncate(stack, 32 * 1024).concat("\n\t\u2026");
    }
    builder.append(stack);
    // The "java" kind and this pid are what saveNewExits checks to avoid a second report for the
    // same crash.
    writeRecord(dir, time, "java", android.os.Process.myPid(), builder.toString());
  }
}

/*
 * Turns the tombstone the system keeps for a native crash (the protobuf message of debuggerd's
 * tombstone.proto, from ApplicationExitInfo.getTraceInputStream) into the lines a crash report
 * needs: build, process and thread, signal and fault address, abort message and causes, then the
 * crashing thread's backtrace. A tombstone already in text form is returned as text. Bytes that
 * are not a tombstone give null or an IllegalArgumentException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Native crash tombstone to text. */
public final class TombstoneFormatter {
    private TombstoneFormatter() {
    }

    public static String format(byte[] bytes) {
        if (bytes.length >= 3 && bytes[0] == '*' && bytes[1] == '*' && bytes[2] == '*') {
            return new String(bytes, StandardCharsets.UTF_8).trim();
        }
        String fingerprint = null;
        String revision = null;
        String timestamp = null;
        String abortMessage = null;
        long pid = 0;
        long tid = 0;
        long uid = 0;
        List<String> commandLine = new ArrayList<>();
        List<String> causes = new ArrayList<>();
        Proto signal = null;
        Map<Long, Proto> threads = new LinkedHashMap<>();
        Proto message = new Proto(bytes, 0, bytes.length);
        while (message.more()) {
            int field = message.field();
            switch (field) {
                case 2: fingerprint = message.text(); break;
                case 3: revision = message.text(); break;
                case 4: timestamp = message.text(); break;
                case 5: pid = message.number(); break;
                case 6: tid = message.number(); break;
                case 7: uid = message.number(); break;
                case 9: commandLine.add(message.text()); break;
                case 10: signal = message.message(); break;
                case 14: abortMessage = message.text(); break;
                case 15: {
                    Proto cause = message.message();
                    while (cause.more()) {
                        if (cause.field() == 1) {
                            causes.add(cause.text());
                        } else {
                            cause.skip();
                        }
                    }
                    break;
                }
                case 16: {
                    // map<uint32, Thread>: entries of key 1 and value 2
                    Proto entry = message.message();
                    long key = 0;
                    Proto thread = null;
                    while (entry.more()) {
                        int entryField = entry.field();
                        if (entryField == 1) {
                            key = entry.number();
                        } else if (entryField == 2) {
                            thread = entry.message();
                        } else {
                            entry.skip();
                        }
                    }
                    if (thread != null) {
                        threads.put(key, thread);
                    }
                    break;
                }
                default: message.skip();
            }
        }
        if (fingerprint == null && pid == 0 && signal == null && threads.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        if (fingerprint != null) {
            text.append("Build fingerprint: '").append(fingerprint).append("'\n");
        }
        if (revision != null) {
            text.append("Revision: '").append(revision).append("'\n");
        }
        if (timestamp != null) {
            text.append("Timestamp: ").append(timestamp).append('\n');
        }
        Proto crashing = threads.get(tid);
        String threadName = crashing != null ? threadName(crashing.copy()) : null;
        text.append("pid: ").append(pid).append(", tid: ").append(tid).append(", name: ").append(threadName == null ? "?" : threadName).append("  >>> ").append(String.join(" ", commandLine)).append(" <<<\n");
        text.append("uid: ").append(uid).append('\n');
        if (signal != null) {
            appendSignal(text, signal);
        }
        if (abortMessage != null && !abortMessage.isEmpty()) {
            text.append("Abort message: '").append(abortMessage).append("'\n");
        }
        for (String cause : causes) {
            text.append("Cause: ").append(cause).append('\n');
        }
        if (crashing != null) {
            appendBacktrace(text, crashing);
        }
        return text.toString().trim();
    }

    private static String threadName(Proto thread) {
        while (thread.more()) {
            if (thread.field() == 2) {
                return thread.text();
            }
            thread.skip();
        }
        return null;
    }

    private static void appendSignal(StringBuilder text, Proto signal) {
        long number = 0;
        long code = 0;
        String name = "";
        String codeName = "";
        boolean hasFault = false;
        long faultAddress = 0;
        while (signal.more()) {
            switch (signal.field()) {
                case 1: number = signal.number(); break;
                case 2: name = signal.text(); break;
                case 3: code = signal.number(); break;
                case 4: codeName = signal.text(); break;
                case 8: hasFault = signal.number() != 0; break;
                case 9: faultAddress = signal.number(); break;
                default: signal.skip();
            }
        }
        text.append("signal ").append(number).append(" (").append(name).append("), code ").append(code).append(" (").append(codeName).append(")");
        text.append(", fault addr ").append(hasFault ? String.format(Locale.ROOT, "0x%016x", faultAddress) : "--------").append('\n');
    }

    private static void appendBacktrace(StringBuilder text, Proto thread) {
        List<String> notes = new ArrayList<>();
        List<String> frames = new ArrayList<>();
        while (thread.more()) {
            int field = thread.field();
            if (field == 7) {
                notes.add(thread.text());
            } else if (field == 4) {
                frames.add(frame(thread.message(), frames.size()));
            } else {
                thread.skip();
            }
        }
        text.append('\n');
        for (String note : notes) {
            text.append(note).append('\n');
        }
        text.append("backtrace:\n");
        for (String frame : frames) {
            text.append(frame).append('\n');
        }
    }

    private static String frame(Proto frame, int index) {
        long relPc = 0;
        long functionOffset = 0;
        String functionName = "";
        String fileName = "";
        String buildId = "";
        while (frame.more()) {
            switch (frame.field()) {
                case 1: relPc = frame.number(); break;
                case 4: functionName = frame.text(); break;
                case 5: functionOffset = frame.number(); break;
                case 6: fileName = frame.text(); break;
                case 8: buildId = frame.text(); break;
                default: frame.skip();
            }
        }
        StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "      #%02d pc %016x  %s", index, relPc, fileName));
        if (!functionName.isEmpty()) {
            line.append(" (").append(functionName).append('+').append(functionOffset).append(')');
        }
        if (!buildId.isEmpty()) {
            line.append(" (BuildId: ").append(buildId).append(')');
        }
        return line.toString();
    }

    /** Reads one protobuf message: field() gives the next field number, then one read or skip. */
    private static final class Proto {
        final byte[] bytes;
        final int start;
        final int end;
        int position;
        int wireType;

        Proto(byte[] bytes, int start, int end) {
            this.bytes = bytes;
            this.start = start;
            this.end = end;
            this.position = start;
        }

        Proto copy() {
            return new Proto(bytes, start, end);
        }

        boolean more() {
            return position < end;
        }

        int field() {
            long tag = varint();
            wireType = (int) (tag & 7);
            return (int) (tag >>> 3);
        }

        long varint() {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) {
                    throw new IllegalArgumentException("truncated varint");
                }
                byte b = bytes[position++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalArgumentException("bad varint");
        }

        long number() {
            if (wireType == 0) {
                return varint();
            }
            int size = wireType == 1 ? 8 : wireType == 5 ? 4 : -1;
            if (size < 0 || position + size > end) {
                throw new IllegalArgumentException("not a number field");
            }
            long value = 0;
            for (int i = 0; i < size; i++) {
                value |= (long) (bytes[position++] & 0xff) << (8 * i);
            }
            return value;
        }

        Proto message() {
            if (wireType != 2) {
                throw new IllegalArgumentException("not a message field");
            }
            long length = varint();
            if (length < 0 || length > end - position) {
                throw new IllegalArgumentException("bad length");
            }
            Proto inner = new Proto(bytes, position, position + (int) length);
            position += (int) length;
            return inner;
        }

        String text() {
            Proto inner = message();
            return new String(bytes, inner.start, inner.end - inner.start, StandardCharsets.UTF_8);
        }

        void skip() {
            switch (wireType) {
                case 0: varint(); break;
                case 1:
                case 5: number(); break;
                case 2: message(); break;
                default: throw new IllegalArgumentException("unsupported wire type " + wireType);
            }
        }
    }
}

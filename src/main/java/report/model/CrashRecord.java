/*
 * Plain holder for one crash: a name, an optional title, a timestamp and the content text. The
 * three-argument constructor leaves title null, so getTitle returns null for such records.
 */
package report.model;

public class CrashRecord {
    public String name;
    public String title;
    // 时间
    public long timestamp;
    // crash的info
    public String content;

    public CrashRecord(String name, long timestamp, String content) {
        this.name = name;
        this.timestamp = timestamp;
        this.content = content;
    }

    public CrashRecord(String name, String title, long timestamp, String content) {
        this.name = name;
        this.title = title;
        this.timestamp = timestamp;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

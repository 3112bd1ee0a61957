package com.example.appupdate.news.model;

/**
 * State of one download: where it comes from and goes to, bytes total and done, and the server's
 * status and message when it answered with an error instead of the file.
 */
public class DownloadInfo {
    /**
     * Fixed at construction: there is no setter, so a new url needs a new DownloadInfo.
     */
    private String url;
    private String fileName;
    private String filePath;
    /**
     * Both byte counts are 0 until set, so check total before dividing for a percent.
     */
    private long total;
    private long currentLength;
    /**
     * Status and message stay 0 and null unless a server error answer was recorded; they do not
     * track progress.
     */
    private int status;
    private String message;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

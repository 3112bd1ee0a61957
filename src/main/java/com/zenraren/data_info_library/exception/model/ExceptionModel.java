package com.zenraren.data_info_library.exception.model;

/**
 * One app exception to report: its content (the stack trace with the time it happened), when it
 * happened and how long the app had been in use. Two models are the same exception when their
 * content is equal.
 */
public class ExceptionModel {
    /**
     * 异常内容
     */
    private String errorContent;
    /**
     * 异常发生时间
     */
    private String errorHappenTime;
    /**
     * 使用时长
     */
    private String useTime;

    /**
     * Kept for JSON parsing by reflection, which builds models empty and fills them through the
     * setters.
     */
    public ExceptionModel() {
    }

    public ExceptionModel(String errorContent, String errorHappenTime, String useTime) {
        this.errorContent = errorContent;
        this.errorHappenTime = errorHappenTime;
        this.useTime = useTime;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    public String getErrorHappenTime() {
        return errorHappenTime;
    }

    public void setErrorHappenTime(String errorHappenTime) {
        this.errorHappenTime = errorHappenTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExceptionModel)) return false;
        ExceptionModel that = (ExceptionModel) o;
        // Only errorContent counts: the same trace at another happen time or use time is the same
        // exception.
        return errorContent == null ? that.errorContent == null : errorContent.equals(that.errorContent);
    }

    @Override
    public int hashCode() {
        // Uses only the field equals uses, so equal models share a hash.
        return errorContent == null ? 0 : errorContent.hashCode();
    }
}

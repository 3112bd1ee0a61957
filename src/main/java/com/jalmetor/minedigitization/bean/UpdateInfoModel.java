/*
 * Envelope of an update-check reply: a success flag, a severe-error flag, an optional new session
 * id, and a body. The body carries the package reference, release notes, version string and
 * force-update flag.
 */
package com.jalmetor.minedigitization.bean;

public class UpdateInfoModel {

    /**
     * Null until setBody is called, so read it only after a null check.
     */
    private UpdateInfoBody body;
    private boolean errSerious;
    private boolean success;
    private String newSessionId;

    public boolean getErrSerious() {
        return errSerious;
    }

    public void setErrSerious(boolean errSerious) {
        this.errSerious = errSerious;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UpdateInfoBody getBody() {
        return body;
    }

    public void setBody(UpdateInfoBody body) {
        this.body = body;
    }

    public String getNewSessionId() {
        return newSessionId;
    }

    public void setNewSessionId(String newSessionId) {
        this.newSessionId = newSessionId;
    }

    public static class UpdateInfoBody {
        /**
         * isForceRelease : 1不是强制更新 0是强制更新
         */

        private String filePacket;
        private String releaseDesc;
        /**
         * Kept as a string, so any version comparison needs parsing; compared as text, "1.10"
         * sorts before "1.9".
         */
        private String versionNo;
        /**
         * An unset value reads as 0, which the note above gives as a forced update.
         */
        private int isForceRelease;

        public String getFilePacket() {
            return filePacket;
        }

        public void setFilePacket(String filePacket) {
            this.filePacket = filePacket;
        }

        public String getReleaseDesc() {
            return releaseDesc;
        }

        public void setReleaseDesc(String releaseDesc) {
            this.releaseDesc = releaseDesc;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public int getIsForceRelease() {
            return isForceRelease;
        }

        public void setIsForceRelease(int isForceRelease) {
            this.isForceRelease = isForceRelease;
        }
    }
}

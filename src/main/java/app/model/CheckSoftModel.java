/*
 * Holds the result of an update check as plain public fields: build number, version strings,
 * force-update flags, download and shortcut URLs and the update description. Values are filled
 * through setters or direct field writes and read back through four getters. UpdateCallback and
 * UpdateListener hand a filled instance to their onSuccess methods.
 */
package app.model;

public class CheckSoftModel {
    /**
     * Stays 0 until setBuildNumber is called or the field is written directly.
     */
    public int buildNumber;
    public String forceUpdateVersion;
    public String forceUpdateVersionNo;
    /**
     * This flag and buildHaveNewVersion default to false, so an unset model reads as no new
     * version and no forced update.
     */
    public boolean needForceUpdate;
    public boolean buildHaveNewVersion;
    public String downloadURL;
    public String buildVersionNo;
    public String buildVersion;
    public String buildShortcutUrl;
    public String buildUpdateDescription;

    public 	void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    /**
     * Getters exist only for the description, the version, the download URL and the force flag;
     * other fields are read directly.
     */
    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public void setBuildHaveNewVersion(boolean buildHaveNewVersion) {
        this.buildHaveNewVersion = buildHaveNewVersion;
    }

    public void setBuildNumber(int buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setBuildShortcutUrl(String buildShortcutUrl) {
        this.buildShortcutUrl = buildShortcutUrl;
    }

    public void setBuildUpdateDescription(String buildUpdateDescription) {
        this.buildUpdateDescription = buildUpdateDescription;
    }

    public void setBuildVersionNo(String buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setForceUpdateVersion(String forceUpdateVersion) {
        this.forceUpdateVersion = forceUpdateVersion;
    }

    public void setNeedForceUpdate(boolean needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }

    public void setForceUpdateVersionNo(String forceUpdateVersionNo) {
        this.forceUpdateVersionNo = forceUpdateVersionNo;
    }

    @Override
    public String toString() {
        return "CheckSoftModel{" +
                "buildBuildVersion=" + buildNumber +
                ", forceUpdateVersion='" + forceUpdateVersion + '\'' +
                ", forceUpdateVersionNo='" + forceUpdateVersionNo + '\'' +
                ", needForceUpdate=" + needForceUpdate +
                ", buildHaveNewVersion=" + buildHaveNewVersion +
                ", downloadURL='" + downloadURL + '\'' +
                ", buildVersionNo='" + buildVersionNo + '\'' +
                ", buildVersion='" + buildVersion + '\'' +
                ", buildShortcutUrl='" + buildShortcutUrl + '\'' +
                ", buildUpdateDescription='" + buildUpdateDescription + '\'' +
                '}';
    }
}

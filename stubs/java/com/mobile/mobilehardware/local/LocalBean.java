// Stand-in for MobileHardware's LocalBean (com.mobile.mobilehardware), which no registry here serves.
package com.mobile.mobilehardware.local;

/** What hardware.HardwareInfo read about the locale: country and language. */
public class LocalBean {
    private String country;
    private String language;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

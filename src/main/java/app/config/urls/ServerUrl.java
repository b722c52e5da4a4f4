/*
 * Holds a fixed table of service and web addresses. Each constant carries a main string and a
 * backup string, and only one of them is kept in url. The choice is made in the constructor, which
 * runs once per constant while the enum class initializes, by asking ServerType.MAIN_SERVER for
 * its type. Every constant therefore takes the same side for the whole run. url holds the chosen
 * string exactly as written here, since nothing in this enum transforms it.
 */
package app.config.urls;

import app.update4.ServerType;

/**
 * Constant order fixes the ordinal() values and the order that values() returns, so inserting a
 * constant mid-list shifts those values for every constant after it.
 */
public enum ServerUrl {
    /**
     * Arguments are ordered main, then backup; swapping them would serve the backup address on the
     * main server.
     */
    ADS_URL("aHR0cHM6Ly9hZHMuYmFhZGVzYWJhLmly", "aHU6cPhqS3Kbka8br0q6XBebjJG="),
    WEATHER_URL("aHR0cHM6Ly93ZWF0aGVyLmJhZGVzYWJhLmly", "aHM7oSlsL0pyCGOiRORrfX0lzARiMroe"),
    CARDS_URL("aHR0cHM6Ly9jYXJkcy5iYWFkZXNhYmEuaXI=", "aHR0cDovL2NhcmRzLWFwaS5tb2p0ZWwuaXI="),
    /**
     * GENERAL_URL and POP_UP_URL carry the same two strings, so editing one without the other
     * makes them diverge; COUNT_DOWN_TIMER_URL shares only the main string.
     */
    GENERAL_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHN8cLebH72zT5oktG0hkSUjJhcy"),
    CONFIG_URL("aHR0cHM6Ly9jb25mLmJhZGVzYWJhLmly", "aHJ8fBbbX3ApnkXhcQ4gnMKjRsxp"),
    /**
     * VERSION_URL and UPDATE_MESSAGE_URL carry the same pair of strings.
     */
    VERSION_URL("aHR0cHM6Ly92ZXIuYmFkZXNhYmEuaXI=", "aHR0cDovL3Zlci5tb2p0ZWwuaXI="),
    /**
     * Where both arguments are identical, as here, the server choice does not change url.
     */
    RELATED_NEWS_URL("aHR9tOzlX92hi4DoVlTiTXQuLIPbHfyk", "aHR9tOzlX92hi4DoVlTiTXQuLIPbHfyk"),
    THEME_URL("aHR0cHM6Ly9hcGktdGhlbWVzLmJhZGVzYWJhLmlyL2FwaQ==", "aHR0cDovL3RoZW1lLWFwaS5tb2p0ZWwuaXIvYXBp"),
    CITY_URL("aHM3kKnkB1ToRgKwxAdbtMycApAdYNZeKVBpLcvdHnj0", "aHM3kKnkB1ToRgKwxAdbtMycApAdYNZeKVBpLcvdHnj0"),
    DOWNLOAD_URL("aHR0cDovL2NhZmRsYXBpLmJhYWRlc2FiYS5pci83NA==", "aHR0cDovL2NhZmRsYXBpLmJhYWRlc2FiYS5pci83NA=="),
    ETC_URL("aHR0cDovL2NhZmV0Y2FwaS5iYWFkZXNhYmEuaXIvNzQ=", "aHR0cDovL2NhZmV0Y2FwaS5iYWFkZXNhYmEuaXIvNzQ="),
    NEWS_URL("aHR0cDovL2NhZm5ld3NhcGkuYmFhZGVzYWJhLmlyLzc0", "aHR5iBK1Lx4rvYTaFwKkKXIzWRIaVh6mnvAtqY7rzd9gEFHcIXuyVRTqCod2"),
    SUPPORT_URL("aHR0cDovL2NhZnN1cGFwaS5iYWFkZXNhYmEuaXIvNzQ=", "aHR0cDovL2NhZnN1cGFwaS5iYWFkZXNhYmEuaXIvNzQ="),
    CHARITY_URL("aHR0cHM6Ly9hcGljaGFyaXR5LmJhZGVzYWJhLmly", "aHQ7pStzM7UdYXNbrFzdFFVbZa5iwoEacY5lrl=="),
    COUNT_DOWN_TIMER_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHF3dVO9Og4io6NfPh3btlVsfU5cwu=="),
    /**
     * ALARM_LOGS_URL, SEND_STEP_LOGS_URL, REPORT_URL and FCM_LOGS_URL share one backup string,
     * while their main strings all differ.
     */
    ALARM_LOGS_URL("aHR0cHM6Ly9hem4uYmFkZXNhYmEuaXI=", "aHP8uWsfJ5vlOg7gx1z0GTgntEC="),
    SEND_STEP_LOGS_URL("aHR0cHM6Ly9zdC5iYWRlc2FiYS5pcg==", "aHP8uWsfJ5vlOg7gx1z0GTgntEC="),
    BACKUP_URL("aHR0cHM6Ly9iYWNrdXAuYmFkZXNhYmEuaXI=", "aHR0cDovL2JhY2t1cC5tb2p0ZWwuaXI="),
    VOD_URL("aHR0cHM6Ly9hcGktdm9kLmJhZGVzYWJhLmly", "aHJ3aIbqM5QtkB90y0VklP7hxZFvIruu"),
    REPORT_URL("aHR0cHM6Ly9wdXguYmFkZXNhYmEuaXI=", "aHP8uWsfJ5vlOg7gx1z0GTgntEC="),
    TICKET_URL("aHR0cDovL2FwaS1zdXBwb3J0Lm1vamVtb2JpbGUuaXI=", "aHR0cDovL3N1cHBvcnQtYXBpLm1vanRlbC5pcg=="),
    EVENT_URL("aHR0cHM6Ly9ldmVudC1hcGkuYmFkZXNhYmEuaXI=", "aHR0cDovL2V2ZW50cy5tb2p0ZWwuaXI="),
    PRIVACY_POLICY_URL("aHO4gUC0Aj6vKPxnjs2mKYNju0DoUA5qwm8orsd0YHT2", "aHO4gUC0Aj6vKPxnjs2mKYNju0DoUA5qwm8orsd0YHT2"),
    SITE_URL("aHJ0sMjdP5IwMLLmENPvAdeb", "aHJ0sMjdP5IwMLLmENPvAdeb"),
    LOGIN_RULES_URL("aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci90ZXJtcw==", "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci90ZXJtcw=="),
    WEATHER_WEB_URL("aHR0cHM6Ly93ZWF0aGVyLmJhZGVzYWJhLmlyL2FwaS9yZWRpcmVjdA==", "aHM7oSlsL0pyCGOiRORrfX0lzARiMroe"),
    RADIO_WEB_URL("aHO8fWG9Zf8xwaksXxWsJAAnLDTqJxdgM5UlLWkt", "aHO8fWG9Zf8xwaksXxWsJAAnLDTqJxdgM5UlLWkt"),
    TV_WEB_URL("aHP4pMO7Eu5qtygxAkNnIQJxQWGjEmwm", "aHP4pMO7Eu5qtygxAkNnIQJxQWGjEmwm"),
    VIDEO_WEB_URL("aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly92aWRlby5tb2p0ZWwuaXI="),
    FAV_VIDEO_WEB_URL("aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pci9mYXZvcml0ZQ==", "aHR0cHM6Ly92aWRlby5tb2p0ZWwuaXIvZmF2b3JpdGU="),
    LIVE_WEB_URL("aHR0cHM6Ly9saXZlLmJhZGVzYWJhLmly", "aHK5fUnuLjA3Ue4gImduVgC2Yva0NshjZSB="),
    NEWS_ARCHIVE_URL("aHJ0sMjdP5IwMLLmENPvAdebL2Jsb2cvOQ==", "aHJ0sMjdP5IwMLLmENPvAdebL2Jsb2cvOQ=="),
    AZAN_FAQ_URL("aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYWFlMTdlOGQwOTE0MDkzM2VkZDc5MQ==", "aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYWFlMTdlOGQwOTE0MDkzM2VkZDc5MQ=="),
    RAKAT_FAQ_URL("aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYjMwMzMxOGQwOTE0MDkzM2VkZDhhZQ==", "aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYjMwMzMxOGQwOTE0MDkzM2VkZDhhZQ=="),
    FAQ_URL("aHR0cHM6Ly9iYWRlc2FiYS5pci9mYXE=", "aHR0cDovL2JhZGVzYWJhLm1vanRlbC5pci9mYXE="),
    SITE_CO_URL("aHR0cDovL3d3dy5tdGgtY28uaXI=", "aHR0cDovL3d3dy5tdGgtY28uaXI="),
    THEME_HELP_URL("aHR0cHM6Ly90aGVtZXMuYmFkZXNhYmEuaXIvaGVscA==", "aHR0cHM6Ly90aGVtZXMuYmFkZXNhYmEuaXIvaGVscA=="),
    HELP_REMINDER_URL("aHR0cDovL2hlbHAucmVtaW5kZXIuYmFkZXNhYmEuaXI=", "aHR0cDovL2hlbHAucmVtaW5kZXIuYmFkZXNhYmEuaXI="),
    APARAT_URL("aHR0cDovL2FwYXJhdC5jb20=", "aHR0cDovL2FwYXJhdC5jb20="),
    WEATHER_WIDGET_PIC("aHR0cDovL2RsLm10aC1uZXQuaXIvVG9yL2JhZGVzYWJhL3dlYXRoZXIvYjAxZC5wbmc=", "aHR0cDovL2RsLm10aC1uZXQuaXIvVG9yL2JhZGVzYWJhL3dlYXRoZXIvYjAxZC5wbmc="),
    AZAN_PRIVACY_POLICY("aHR9sNM4Zf9uEZfrqa6aGYUhf2SlGF7oif9glgh4RRN0H7P3UL7SwPX8XrThq6O0", "aHR9sNM4Zf9uEZfrqa6aGYUhf2SlGF7oif9glgh4RRN0H7P3UL7SwPX8XrThq6O0"),
    STEP_COUNTER_SHARE("aHR0cHM6Ly9iYWRlc2FiYS5pci9mZWF0dXJlcy9zdGVwLWNvdW50ZXI=", "aHR0cHM6Ly9iYWRlc2FiYS5pci9mZWF0dXJlcy9zdGVwLWNvdW50ZXI="),
    CALENDAR_URL("aHR0cDovL2NhbGVuZGFyLmJhZGVzYWJhLmly", "aHV5aWlmQ4UedDZyYBPtQc8oyqRgzP3erq=="),
    POP_UP_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHN8cLebH72zT5oktG0hkSUjJhcy"),
    DONATE_URL("YmFkZXNhYmE6Ly9nZW5lcmFsV2ViVmlldz9uZWVkVG9rZW49dHJ1ZSZsaW5rPWh0dHBzOi8vYXBpY2hhcml0eS5iYWRlc2FiYS5pci9hcGkvY2hhcml0eS9hcHAvdjIvcmVkaXJlY3Qvc3VwcG9ydA==", "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9kb25hdGU/dGl0bGU92K3Zhdin24zYqiDYp9iyINio2KfYr9i12KjYpw=="),
    ACCOUNT_URL("aHR0cHM6Ly9hY2NvdW50LmJhZGVzYWJhLmly", "aHU0oOiiR8DpE597piHtiL5lzWQqPhtg"),
    AZAN_PROBLEM_URL("aHR0cHM6Ly9iYWRlc2FiYS5pci9mYXEvYXphbi1wcm9ibGVt", "aHR6mNC9Ns8zNTNgo0NuDW2ec6g0RSkniKGdCeShX5Z5TF9muLInGhlwhA=="),
    FCM_LOGS_URL("aHR0cHM6Ly9sb2cuYmFkZXNhYmEuaXI", "aHP8uWsfJ5vlOg7gx1z0GTgntEC="),
    SEARCH_URL("aHR0cHM6Ly9zZWFyY2gtYXBpLmJhZGVzYWJhLmly", "aHK0xAfeW2WaRINbeW3qxDddxI8bgGDuGvch"),
    UPDATE_MESSAGE_URL("aHR0cHM6Ly92ZXIuYmFkZXNhYmEuaXI=", "aHR0cDovL3Zlci5tb2p0ZWwuaXI="),
    EVENT_LIST_URL("aHR0cHM6Ly9jLmJkc2IuaXIvdjIvZXZlbnQtbGlzdA==", "aHR0cHM6Ly9jLmJkc2IuaXIvdjIvZXZlbnQtbGlzdA=="),
    LOG_PRODUCER_URL("aHR0cHM6Ly9sb2ctcHJvZHVjZXIuYmFkZXNhYmEuaXI=", "aHR0cHM6Ly9sb2ctcHJvZHVjZXIubW9qdGVsLmly"),
    VIDEO_API_URL("aHR0cHM6Ly9hcGl2aWRlby5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly92aWRlby1hcGkubW9qdGVsLmly"),
    FIREBASE_API_URL("aHR0cHM6Ly9maXJlYmFzZS5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly9maXJlYmFzZS5tb2p0ZWwuaXI=");
    
    /**
     * Set exactly once in the constructor and read directly by callers; being final, it cannot be
     * switched to the other address later in the run.
     */
    public final String url;

    // Uses the main address on the main server, the backup address otherwise.
    ServerUrl(String mainUrl, String backupUrl) {
        // Comparing from the literal side means a null type does not throw but selects the backup
        // address, and any value other than exactly "main", case included, does the same. Because
        // this runs during enum initialization, a later change in what getType() returns is not
        // seen.
        if ("main".equals(ServerType.MAIN_SERVER.getType())) {
            url = mainUrl;
        } else {
            url = backupUrl;
        }

    }
}

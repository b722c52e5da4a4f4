/*
 * Defines a table of paired encoded strings and the short string keys that go with them. Each
 * ServerUrl constant carries a main-server string and a fallback string and keeps one of them. The
 * choice is made for every constant by comparing ServerType.MAIN_SERVER.getType() with "main" when the
 * enum initializes. UrlKey gives each entry a short string key, and urlMap is an untyped map for
 * holding values by such keys.
 */
package unnamed;

import java.util.HashMap;

import app.update4.ServerType;

public class UrlRegistry {

    /**
     * A raw HashMap that starts empty. Nothing in this class writes to it, and values come back as
     * Object and need casting.
     */
    public final HashMap urlMap = new HashMap<>();

    /**
     * Each constant lists the main-server string first and the fallback string second. The kept
     * value is the encoded string exactly as written, since no decoding happens in this class.
     */
    public enum ServerUrl {
        ADS_URL("aHR0cHM6Ly9hZHMuYmFhZGVzYWJhLmly", "aHY6iKptD5Jdle5cr2n2FSmhcLH="),
        WEATHER_URL("aHR0cHM6Ly93ZWF0aGVyLmJhZGVzYWJhLmly", "aHV0bJkiC4pdXFWiRYXavP9dkJHzTldn"),
        CARDS_URL("aHR0cHM6Ly9jYXJkcy5iYWFkZXNhYmEuaXI=", "aHR0cDovL2NhcmRzLWFwaS5tb2p0ZWwuaXI="),
        GENERAL_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHP5uBpaT93yW4lzdT7tjJElKspk"),
        CONFIG_URL("aHR0cHM6Ly9jb25mLmJhZGVzYWJhLmly", "aHG5pYtsF1YolrYlaH7btAKfZbvb"),
        VERSION_URL("aHR0cHM6Ly92ZXIuYmFkZXNhYmEuaXI=", "aHR0cDovL3Zlci5tb2p0ZWwuaXI="),
        RELATED_NEWS_URL("aHR0cHM6Ly9uZXdzLmJhYWRlc2FiYS5pcg==", "aHR0cDovL25ld3MuYmFhZGVzYWJhLmly"),
        THEME_URL("aHR0cHM6Ly9hcGktdGhlbWVzLmJhZGVzYWJhLmlyL2FwaQ==", "aHR0cDovL3RoZW1lLWFwaS5tb2p0ZWwuaXIvYXBp"),
        CITY_URL("aHR0cHM6Ly9jYWZjaXR5YXBpLmJhYWRlc2FiYS5pci83NA==", "aHR0cDovL2NhZmNpdHlhcGkuYmFhZGVzYWJhLmlyLzc0"),
        DOWNLOAD_URL("aHR0cHM6Ly9jYWZkbGFwaS5iYWFkZXNhYmEuaXIvNzQ=", "aHR0cDovL2NhZmRsYXBpLmJhYWRlc2FiYS5pci83NA=="),
        ETC_URL("aHR0cHM6Ly9jYWZldGNhcGkuYmFhZGVzYWJhLmlyLzc0", "aHH1gAbxD2GgQiH6E7CdyD7qITYbEHUqSmNhdOSbOwQ="),
        NEWS_URL("aHR0cHM6Ly9jYWZuZXdzYXBpLmJhYWRlc2FiYS5pci83NA==",
                "aHR0cHM6Ly9waHAtYmFhZGVzYWJhLm1vanRlbC5pci9jYWZuZXdzYXBpLzc0"),
        SUPPORT_URL("aHR0cHM6Ly9jYWZzdXBhcGkuYmFhZGVzYWJhLmlyLzc0", "aHR8bRheY9OrVvX3xZYrfI2sQZEoRAImYuRzzDFpXwQ="),
        CHARITY_URL("aHR0cHM6Ly9hcGljaGFyaXR5LmJhZGVzYWJhLmly", "aHV8jRiiT7KjKMWljGdfPGOjDn1chsKpdN0tgp=="),
        /**
         * This constant's first string matches the first string of GENERAL_URL and POP_UP_URL, but
         * its fallback string differs, so these constants diverge only when the fallback server is
         * chosen.
         */
        COUNT_DOWN_TIMER_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHF0dWH8Fk9ds1XoUq1bruFycI6gfw=="),
        /**
         * ALARM_LOGS_URL, SEND_STEP_LOGS_URL, REPORT_URL and FCM_LOGS_URL all share one fallback
         * string, so on the fallback server they resolve to the same value.
         */
        ALARM_LOGS_URL("aHR0cHM6Ly9hem4uYmFkZXNhYmEuaXI=", "aHO4qOqpT0ogDv6rv8l5TGjuuDO="),
        SEND_STEP_LOGS_URL("aHR0cHM6Ly9zdC5iYWRlc2FiYS5pcg==", "aHO4qOqpT0ogDv6rv8l5TGjuuDO="),
        BACKUP_URL("aHR0cHM6Ly9iYWNrdXAuYmFkZXNhYmEuaXI=", "aHR0cDovL2JhY2t1cC5tb2p0ZWwuaXI="),
        VOD_URL("aHR0cHM6Ly9hcGktdm9kLmJhZGVzYWJhLmly", "aHX5qZeaE8BnvL20d6ZthT6zsUTtJoqa"),
        REPORT_URL("aHR0cHM6Ly9wdXguYmFkZXNhYmEuaXI=", "aHO4qOqpT0ogDv6rv8l5TGjuuDO="),
        TICKET_URL("aHR0cHM6Ly9hcGktc3VwcG9ydC5tb2plbW9iaWxlLmly", "aHC4xKegI0T5cKFiysJaLBNhEg0vwrQvvW5avp=="),
        EVENT_URL("aHR0cHM6Ly9ldmVudC1hcGkuYmFkZXNhYmEuaXI=", "aHR0cDovL2V2ZW50cy5tb2p0ZWwuaXI="),
        /**
         * Constants whose two strings are identical, such as this one, LOGIN_RULES_URL,
         * RADIO_WEB_URL, TV_WEB_URL and EVENT_LIST_URL, keep the same value whichever server is
         * chosen.
         */
        PRIVACY_POLICY_URL("aHN3nKV4Np8jAOdlyw0lVTUhr8FcOC8zcv0phlh4IKU0",
                "aHN3nKV4Np8jAOdlyw0lVTUhr8FcOC8zcv0phlh4IKU0"),
        SITE_URL("aHR0cHM6Ly9iYWRlc2FiYS5pcg==", "aHR0cDovL2JhZGVzYWJhLmly"),
        LOGIN_RULES_URL("aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci90ZXJtcw==", "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci90ZXJtcw=="),
        WEATHER_WEB_URL("aHR0cHM6Ly93ZWF0aGVyLmJhZGVzYWJhLmlyL2FwaS9yZWRpcmVjdA==", "aHV0bJkiC4pdXFWiRYXavP9dkJHzTldn"),
        RADIO_WEB_URL("aHE3uPM2Op3zcrylYiThKNBmBMJnMunyG5EdVVsm", "aHE3uPM2Op3zcrylYiThKNBmBMJnMunyG5EdVVsm"),
        TV_WEB_URL("aHF9eDV1Rh3acbepHhMtPVEwXHTbUpvg", "aHF9eDV1Rh3acbepHhMtPVEwXHTbUpvg"),
        VIDEO_WEB_URL("aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly92aWRlby5tb2p0ZWwuaXI="),
        FAV_VIDEO_WEB_URL("aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pci9mYXZvcml0ZQ==",
                "aHR0cHM6Ly92aWRlby5tb2p0ZWwuaXIvZmF2b3JpdGU="),
        LIVE_WEB_URL("aHR0cHM6Ly9saXZlLmJhZGVzYWJhLmly", "aHX3aEqbFwO8Qg2yMnwmOhI9Lqz1RzdcUAZ="),
        NEWS_ARCHIVE_URL("aHR0cHM6Ly9iYWRlc2FiYS5pci9ibG9nLzk=", "aHR0cDovL2JhZGVzYWJhLmlyL2Jsb2cvOQ=="),
        AZAN_FAQ_URL("aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYWFlMTdlOGQwOTE0MDkzM2VkZDc5MQ==",
                "aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYWFlMTdlOGQwOTE0MDkzM2VkZDc5MQ=="),
        RAKAT_FAQ_URL("aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYjMwMzMxOGQwOTE0MDkzM2VkZDhhZQ==",
                "aHR0cHM6Ly93d3cuYmFkZXNhYmEuaXIvZmFxL3F1ZXN0aW9uLzYyYjMwMzMxOGQwOTE0MDkzM2VkZDhhZQ=="),
        FAQ_URL("aHR0cHM6Ly9iYWRlc2FiYS5pci9mYXE=", "aHR0cDovL2JhZGVzYWJhLm1vanRlbC5pci9mYXE="),
        SITE_CO_URL("aHR0cHM6Ly93d3cubXRoLWNvLmly", "aHQ7aZewA5d4wn8hvTqwJ77bsVZ="),
        THEME_HELP_URL("aHR0cHM6Ly90aGVtZXMuYmFkZXNhYmEuaXIvaGVscA==", "aHR0cHM6Ly90aGVtZXMuYmFkZXNhYmEuaXIvaGVscA=="),
        HELP_REMINDER_URL("aHR0cHM6Ly9oZWxwLnJlbWluZGVyLmJhZGVzYWJhLmly",
                "aHH2kEthV7plbWHbdfRbtP7pVVDlPsXsMCUuKrGmnKM="),
        APARAT_URL("aHR0cHM6Ly9hcGFyYXQuY29t", "aHS0xCsnN2FlTVYxaN5xi02="),
        WEATHER_WIDGET_PIC("aHR0cHM6Ly9kbC5tdGgtbmV0LmlyL1Rvci9iYWRlc2FiYS93ZWF0aGVyL2IwMWQucG5n",
                "aHR0cDovL2RsLm10aC1uZXQuaXIvVG9yL2JhZGVzYWJhL3dlYXRoZXIvYjAxZC5wbmc="),
        AZAN_PRIVACY_POLICY("aHR8hNO8Hf4qRFttdc4oNIVnl6HaDO8rtq7qedm8RNZ1N0J2DQ6BiMB7BcQgh7K3",
                "aHR8hNO8Hf4qRFttdc4oNIVnl6HaDO8rtq7qedm8RNZ1N0J2DQ6BiMB7BcQgh7K3"),
        STEP_COUNTER_SHARE("aHR0cHM6Ly9iYWRlc2FiYS5pci9mZWF0dXJlcy9zdGVwLWNvdW50ZXI=",
                "aHR0cHM6Ly9iYWRlc2FiYS5pci9mZWF0dXJlcy9zdGVwLWNvdW50ZXI="),
        CALENDAR_URL("aHR0cHM6Ly9jYWxlbmRhci5iYWRlc2FiYS5pcg==", "aHR0cDovL2NhbGVuZGFyLm1vanRlbC5pcg=="),
        /**
         * POP_UP_URL repeats GENERAL_URL's pair exactly, just as UPDATE_MESSAGE_URL repeats
         * VERSION_URL's, so each of these pairs always resolves to equal values.
         */
        POP_UP_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHP5uBpaT93yW4lzdT7tjJElKspk"),
        DONATE_URL("YmFkZXNhYmE6Ly9nZW5lcmFsV2ViVmlldz9uZWVkVG9rZW49dHJ1ZSZsaW5rPWh0dHBzOi8vYXBpY2hhcml0eS5iYWRlc2FiYS5pci9hcGkvY2hhcml0eS9hcHAvdjIvcmVkaXJlY3Qvc3VwcG9ydA==",
                "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9kb25hdGU/dGl0bGU92K3Zhdin24zYqiDYp9iyINio2KfYr9i12KjYpw=="),
        ACCOUNT_URL("aHR0cHM6Ly9hY2NvdW50LmJhZGVzYWJhLmly", "aHP0mPqfG5WsG161giUugV7ghWFaHwsj"),
        AZAN_PROBLEM_URL("aHR0cHM6Ly9iYWRlc2FiYS5pci9mYXEvYXphbi1wcm9ibGVt",
                "aHR1aUC0Rp5oBQQiq7VmRS7mj3e6TXpvdNHgMfKmP7W1FR9viSKhGioehM=="),
        FCM_LOGS_URL("aHR0cHM6Ly9sb2cuYmFkZXNhYmEuaXI", "aHO4qOqpT0ogDv6rv8l5TGjuuDO="),
        SEARCH_URL("aHR0cHM6Ly9zZWFyY2gtYXBpLmJhZGVzYWJhLmly", "aHW5kChoN2RjDXClrK2inPwmhX1dbUBlJiaw"),
        UPDATE_MESSAGE_URL("aHR0cHM6Ly92ZXIuYmFkZXNhYmEuaXI=", "aHR0cDovL3Zlci5tb2p0ZWwuaXI="),
        EVENT_LIST_URL("aHR0cHM6Ly9jLmJkc2IuaXIvdjIvZXZlbnQtbGlzdA==", "aHR0cHM6Ly9jLmJkc2IuaXIvdjIvZXZlbnQtbGlzdA=="),
        LOG_PRODUCER_URL("aHR0cHM6Ly9sb2ctcHJvZHVjZXIuYmFkZXNhYmEuaXI=", "aHR0cHM6Ly9sb2ctcHJvZHVjZXIubW9qdGVsLmly"),
        VIDEO_API_URL("aHR0cHM6Ly9hcGl2aWRlby5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly92aWRlby1hcGkubW9qdGVsLmly"),
        FIREBASE_API_URL("aHR0cHM6Ly9maXJlYmFzZS5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly9maXJlYmFzZS5tb2p0ZWwuaXI=");

        /**
         * Set once when the constant is constructed, so a later change to
         * ServerType.MAIN_SERVER.getType() does not update it.
         */
        public final String url;

        ServerUrl(final String mainServerUrl, final String fallbackServerUrl) {
            // The literal "main" is the receiver of equals, so a null value selects the fallback
            // instead of throwing. Any value other than exactly "main" also selects the fallback.
            if ("main".equals(ServerType.MAIN_SERVER.getType())) {
                this.url = mainServerUrl;
            } else {
                this.url = fallbackServerUrl;
            }
        }
    }

    /**
     * Has the same 54 constants as ServerUrl but in a different order: BACKUP_URL_KEY is third
     * here, while BACKUP_URL is eighteenth there. The ordinals of the two enums therefore don't
     * correspond.
     */
    public enum UrlKey {
        ADS_URL_KEY("ads"),
        WEATHER_URL_KEY("weather"),
        BACKUP_URL_KEY("backup"),
        CARDS_URL_KEY("cards"),
        GENERAL_URL_KEY("general"),
        CALENDAR_URL_KEY("calendar"),
        CONFIG_URL_KEY("config"),
        VERSION_URL_KEY("version"),
        RELATED_NEWS_URL_KEY("relatedNews"),
        /**
         * Key strings don't follow one pattern: this one is "cityUrl", FCM_LOGS_KEY uses
         * "fcmLogsKey", and WEATHER_WEB_KEY and SITE_CO_KEY are all lower case.
         */
        CITY_URL_KEY("cityUrl"),
        DOWNLOAD_URL_KEY("download"),
        ETC_URL_KEY("etc"),
        NEWS_URL_KEY("news"),
        SUPPORT_URL_KEY("support"),
        THEME_URL_KEY("theme"),
        APARAT_KEY("aparat"),
        CHARITY_URL_KEY("charity"),
        COUNT_DOWN_TIMER_URL_KEY("countDown"),
        SEND_ALARM_LOGS_URL_KEY("alarmLogs"),
        SEND_STEP_LOGS_URL_KEY("stepCounterLogs"),
        VOD_KEY("vod"),
        REPORT_KEY("report"),
        TICKET_KEY("ticket"),
        EVENT_KEY("event"),
        PRIVACY_POLICY_KEY("policy"),
        SITE_KEY("site"),
        LOGIN_RULES_KEY("loginRules"),
        WEATHER_WEB_KEY("weatherweb"),
        RADIO_WEB_KEY("radioWeb"),
        TV_WEB_KEY("tvWeb"),
        VIDEO_WEB_KEY("videoWeb"),
        FAV_VIDEO_WEB_KEY("favVideoWeb"),
        LIVE_WEB_KEY("liveWeb"),
        NEWS_ARCHIVE_KEY("newsArchive"),
        AZAN_FAQ_KEY("azanFaq"),
        RAKAT_FAQ_KEY("rakatFaq"),
        FAQ_KEY("faq"),
        SITE_CO_KEY("siteco"),
        THEME_HELP_KEY("themeHelp"),
        HELP_REMINDER_KEY("helpReminder"),
        WEATHER_WIDGET_PIC_KEY("weatherWidgetPic"),
        AZAN_PRIVACY_POLICY_KEY("azanPrivacyPolicy"),
        STEP_COUNTER_SHARE_KEY("stepCounterShare"),
        POP_UP("popup"),
        DONATE_KEY("donate"),
        ACCOUNT_KEY("account"),
        SEARCH_KEY("search"),
        FCM_LOGS_KEY("fcmLogsKey"),
        AZAN_PROBLEM_KEY("azanProblem"),
        UPDATE_MESSAGE_KEY("updateMessage"),
        EVENT_LIST_KEY("eventList"),
        LOG_PRODUCER("logProducer"),
        VIDEO_API_KEY("apivideo"),
        FIREBASE_KEY("firebase");

        /**
         * String keys in a HashMap match by exact, case-sensitive equality, so a lookup must use
         * this value exactly as written.
         */
        public final String key;

        UrlKey(String key) {
            this.key = key;
        }
    }
}

/*
 * Static tables of language display names used by the language picker. countryDefault names each
 * language in its own script after a leading follow-system row, so its 13 positions line up with
 * the country id table in LanguageActivity. Each other array names the languages in a single
 * display language, has no follow-system row, and is chosen by the app locale's language code in
 * intList.
 */
package com.ixnevo.smartwear.ui.language;

public class LanguageListData {
    /**
     * Default table shown by the picker; position i must match LanguageActivity.country[i], with
     * position 0 reserved for following the system.
     */
    static String[] countryDefault = new String[]{
            "跟随系统",
            "中文",
            "english",
            "Deutsch",
            "Ελληνικά",
            "Español",
            "français",
            "日本語",
            "한국어",
            "Русский язык",
            "ไทย",
            "Português",
            "italia"
    };

    /**
     * Names written in Chinese, chosen for "zh"; like the other localized tables it holds 11
     * entries in the same order.
     */
    static String[] countryCh = new String[]{
            "中文",
            "英语",
            "德语",
            "希腊语",
            "西班牙语",
            "法语",
            "日语",
            "韩语",
            "俄语",
            "泰语",
            "意大利"
    };

    /**
     * Chosen for "en".
     */
    static String[] countryEn = new String[]{
            "chinese",
            "english",
            "german",
            "greek",
            "spanish",
            "french",
            "japanese",
            "korean",
            "russian",
            "thai",
            "Italy"
    };

    /**
     * Chosen for "de".
     */
    static String[] countryDe = new String[]{
            "Chinesisch",
            "Englisch",
            "Deutsch",
            "Griechisch",
            "Spanisch",
            "Französisch",
            "Japanisch",
            "Koreanisch",
            "Russisch",
            "Thai",
            "italien"
    };

    /**
     * Chosen for "el".
     */
    static String[] countryXL = new String[]{
            "Κινέζικα",
            "Αγγλικά",
            "Γερμανικά",
            "Ελληνικά",
            "Ισπανικά",
            "Γαλλικά",
            "Ιάπωνες",
            "Κορεάτικα",
            "Ρώσικα",
            "Ταϊλανδέζικο",
            "Ιταλία"
    };

    /**
     * Chosen for "es".
     */
    static String[] countryXBY = new String[]{
            "Chino",
            "Inglés",
            "Alemán",
            "Griego",
            "Español",
            "Francés",
            "Japonés",
            "Coreano",
            "Ruso",
            "Tailandés",
            "italiano"
    };

    /**
     * Chosen for "fr".
     */
    static String[] countryFY = new String[]{
            "chinois",
            "anglais",
            "allemand",
            "grec",
            "espagnol",
            "français",
            "japonais",
            "coréen",
            "russe",
            "thaï",
            "Italie"
    };

    /**
     * Chosen for "ja".
     */
    static String[] countryJAP = new String[]{
            "中国語",
            "英語",
            "ドイツ語",
            "ギリシャ語",
            "スペイン語",
            "フランス語",
            "日本語",
            "韓国語",
            "ロシア語",
            "タイ語",
            "イタリアです"

    };

    /**
     * Chosen for "ko".
     */
    static String[] countryHan = new String[]{
            "중국어",
            "영어",
            "독일어",
            "그리스어",
            "스페인어",
            "프랑스어",
            "일본어",
            "한국어",
            "러시아어",
            "태국어",
            "이탈리아"
    };

    /**
     * Chosen for "ru".
     */
    static String[] countryELS = new String[]{
            "Китайский",
            "Английский",
            "Немецкий",
            "Греческий язык",
            "Испанский",
            "Французский",
            "Японский",
            "Корейский язык",
            "Русский язык",
            "Тайский язык",
            "Италия."
    };

    /**
     * Chosen for "th".
     */
    static String[] countryTHAI = new String[]{
            "จีน",
            "ภาษาอังกฤษ",
            "เยอรมัน",
            "ภาษากรีก",
            "สเปน",
            "ฝรั่งเศส",
            "ภาษาญี่ปุ่น",
            "เกาหลี",
            "รัสเซีย",
            "ไทย",
            "อิตาลี"
    };

    /**
     * Chosen for "it"; its order matches the other localized tables.
     */
    static String[] countryIt = new String[]{
            "Cinese",
            "Inglese",
            "Tedesco",
            "Greco",
            "Spagnolo",
            "Francese",
            "Giapponese",
            "Coreano",
            "Russo",
            "Thailandese",
            "Italia"
    };

}

/*
 * Classifies chat messages by a type code compared as a string, and files by their extension. The
 * code sets do not overlap: "1" is picture, "2" audio, "3" video, "10" amr, and "-1" or "4" to "9"
 * document. So at most one type check is true for a given code, and any other code, such as "11",
 * matches none.
 */
package com.valvirel.commonlib.util;

import com.valvirel.commonlib.chat.utils.StringUtils;

public class DocumentUtils {

    /**
     * 是否文档
     */
    public static boolean isDocument(String messageType) {
        // The match is exact, so " 4" or "04" does not count as a document.
        if (StringUtils.equals("-1", messageType)
                || StringUtils.equals("4", messageType)
                || StringUtils.equals("5", messageType)
                || StringUtils.equals("6", messageType)
                || StringUtils.equals("7", messageType)
                || StringUtils.equals("8", messageType)
                || StringUtils.equals("9", messageType)) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 是否视频
     */
    public static boolean isVideo(String messageType) {
        if (StringUtils.equals("3", messageType)) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 是否音频
     */
    public static boolean isAudio(String messageType) {
        if (StringUtils.equals("2", messageType)) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 是否图片
     */
    public static boolean isPicture(String messageType) {
        if (StringUtils.equals("1", messageType)) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 是否amr
     */
    public static boolean isAmr(String messageType) {
        if (StringUtils.equals("10", messageType)) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 根据后缀，判断是否支持
     */
    public static boolean isSupport(String fileName) {
        // The suffix test uses String.endsWith, so it is case-sensitive: "plan.docx" passes but
        // "PLAN.DOCX" and "notes.md" fail. An empty name returns false before any suffix is
        // checked.
        if (!StringUtils.isEmpty(fileName)
                && (fileName.endsWith(".txt")
                || fileName.endsWith(".pdf")
                || fileName.endsWith(".ppt")
                || fileName.endsWith(".pptx")
                || fileName.endsWith(".doc")
                || fileName.endsWith(".docx")
                || fileName.endsWith(".xlsx")
                || fileName.endsWith(".xls")
        )) {
            return true;
        }
        return false;
    }
}

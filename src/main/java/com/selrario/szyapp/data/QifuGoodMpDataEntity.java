package com.selrario.szyapp.data;

/**
 * @Desc: 优质公众号
 */
public class QifuGoodMpDataEntity {
}

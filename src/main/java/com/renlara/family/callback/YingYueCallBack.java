/*
 * Declares an indexmusic hook pair, whose success gets Song objects and two ints, plus
 * unknownFalie.
 */
package com.renlara.family.callback;

import com.renlara.family.oink.model.Song;

import java.util.ArrayList;

public interface YingYueCallBack {
    // 音乐列表
    void indexmusicSuccess(ArrayList<Song> s, int i, int i1);
    void indexmusicFiale(String string);
    void unknownFalie();
}

/*
 * Holds four parallel static arrays of twenty entries each, where the same index describes the
 * same item. Each item has a title, a fixed subtitle, a drawable resource id shared by all twenty,
 * and a number from 1 to 20. These numbers are the track values that DetailHijaiyahActivity's
 * putarLagu chooses between. The titles repeat the text it shows, apart from small spacing
 * differences.
 */
package com.talvevex.TopMalaysia;

public class MyData {

    //ini membuat array text
    static String[] nameArray = {"1.sting adakah kau tak setia ",
            "2.lestari air mata dipersandinganmu ",
            "3.iklim antara sultan dan bulan",
            "4.mega bayangan gurauan",
            "5.screen bila cinta didusta ",
            "6.iklim bukan aku tak cinta  ",
            "7. uks cinta itu buta ",
            "8.sultan diperjalanan ",
            "9.exist dirantai digelangi rindu",
            "10.disana menanti disini menunggu ",
            "11.iklim gerimis mengundang",
            "12.acik spin gurauan berkasih",
            "13.search isabella ",
            "14.kusapu air mata tanda perpisahan",
            "15.exist mencari alasan",
            "16.exist mengintai kamar dari tirai",
            "17.spoon rindu serindu rindunya",
            "18.sejarah mungkin berulang",
            "19.iklim suci dalam debu",
            "20.sultan syahara"};

    /**
     * Twenty identical subtitles, one per title index, so the lengths of the arrays stay equal.
     */
    static String[] versionArray = {"Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia",
            "Top Lagu TopMalaysia", "Top Lagu TopMalaysia"};

    /**
     * All twenty entries point to the same image, keeping the array as long as nameArray.
     */
    static Integer[] drawableArray = {R.drawable.huruf, R.drawable.huruf, R.drawable.huruf,
            R.drawable.huruf, R.drawable.huruf, R.drawable.huruf, R.drawable.huruf, R.drawable.huruf,
            R.drawable.huruf, R.drawable.huruf, R.drawable.huruf, R.drawable.huruf, R.drawable.huruf,
            R.drawable.huruf, R.drawable.huruf, R.drawable.huruf, R.drawable.huruf, R.drawable.huruf,
            R.drawable.huruf, R.drawable.huruf};
    /**
     * Numbers are 1-based, so the entry at index i holds i + 1, matching the track values accepted
     * by putarLagu.
     */
    static Integer[] id_ = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
}

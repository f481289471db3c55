/*
 * Carries per-post recommend state for a page; FaceBeanV2.FaceData.addRecommendNum applies the
 * data entries to list items by position, not by tid.
 */
package com.jaldetec.data.database.models;

import java.io.Serializable;
import java.util.ArrayList;

public class FacePageGiveLikeBean implements Serializable {

    public static class GiveLikeDataBean implements Serializable {
        public String tid;
        public boolean is_recommend;
        public String recommend_add;
        public String recommend_sub;
    }

    public ArrayList<GiveLikeDataBean> data;
    public int code;
    public String msg;

}

/*
 * Holds a post-detail response: a code and msg plus one FaceItemData describing the post, its
 * author, its last edit and its hidden-content settings. The recommend count is stored as a string
 * in FaceItemData. Helpers convert it to and from an int, so a missing or malformed value counts
 * as 0. FaceBeanV2.ListBean has a constructor that copies fields from a FaceItemData.
 */
package com.jaldetec.data.database.models;

import java.io.Serializable;
import java.util.List;

public class BbsDetailBean implements Serializable {

    /**
     * These classes are not static, so each AuthorInfo, EditInfo and FaceItemData keeps a
     * reference to its enclosing instance, and Java serialization writes that instance out along
     * with it.
     */
    public class AuthorInfo implements Serializable {
        public String nickname;//昵称
        public String photo;//头像地址
        public String creditsNum;//战斗力
        public String threadNum;//作品数量
        public boolean isFeeUser;//是否FEE用户
        public int userLevel;//等级
        public String uid;
    }

    public class EditInfo implements Serializable {
        public String edit_time;//编辑时间
        public String nickname;//编辑用户昵称
        public String uid;//编辑用户uid
    }

    /**
     * 文章详情
     */
    public class FaceItemData implements Serializable {
        public String pid;
        public String tid;
        public String position;
        public String subject;
        public String typeid;
        public int is_fresh;
        public int fresh_num = 0;
        public String authorid;
        public String typename;//话题
        public String message;//文字内容
        public String dateline;
        public String views;
        public String replies;
        public String favtimes;
        public String special;
        public String fid;
        public String cover;
        public String link;//内容地址
        public String thread_link;
        public String timeago;
        public boolean is_recommend;
        public String recommend_add;//推荐人数
        public String author;//作者
        public int is_shoucang;
        public int isFollow;
        public List<String> imagepath;//图片地址
        public AuthorInfo authorInfo;
        public EditInfo editInfo;
        public String share_url;//分享地址
        public int is_admin;//否已设置为管理人员
        public int is_manager;//是否已设置为管理员
        public String e_token;
        public String dmzj_uid;
        public int is_delete;//帖子是否已被删除
        public HideInfo hide_info;
        public int have_hide_info = 0;
        public int is_author;//是否为作者

        /**
         * Increments through getRecommendAdd, so a null or non-numeric value becomes "1"; for
         * example "41" becomes "42".
         */
        public void addOne() {
            recommend_add = "" + (getRecommendAdd() + 1);
        }

        /**
         * 推荐数，无法解析时为 0
         */
        public int getRecommendAdd() {
            // Integer.parseInt throws on null, empty or non-integer text such as "1.5"; the
            // exception is swallowed and 0 is returned.
            try {
                return Integer.parseInt(recommend_add);
            } catch (Exception e) {
            }
            return 0;
        }

        public void setRecommendAdd(int num) {
            recommend_add = "" + num;
        }

        public void setRecommendAdd(String num) {
            recommend_add = num;
        }

        public class HideInfo implements Serializable {
            public String con = "";
            public int hide_type = 0;
            public int hide_credits = 0;
            public int hide_day = 0;
        }

        /**
         * 版块信息
         */
        public class MenuInfoBean implements Serializable {
            public String name;
            public String fid;
        }

    }

    public FaceItemData data;
    public int code;
    public String msg;
}

/*
 * Models a paged list of posts, with data and its list created up front so both start non-null.
 * add merges a newly fetched page into this one, either replacing or extending the list. ItemBean
 * offers helpers for the displayed title, the favourite flag and the recommend count.
 * FaceBeanV2.ListBean can be built from an ItemBean.
 */
package com.jaldetec.data.database.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonLikeBean  implements Serializable {

    /**
     * 文章数据.
     */
    public static class DataBean implements Serializable{
        public int totalpage;
        public int page;
        public int limit;
        public int count;
        public ArrayList<ItemBean> list = new ArrayList<>();
    }

    public DataBean data = new DataBean();
    public int code;
    public String msg;


    /**
     * 内容.
     */
    public static class ItemBean implements Serializable{
        public int lst_type;//内容类型
        public int type;//帖子类型

        public String pid;
        public String tid;
        public String position;
        public String authorid;
        public String author;
        public String message;
        public ArrayList<?> replyres;
        //帖子标题
        public String subject;
        public String typename;
        public String typeid_url;
        public String typeid;
        public String dateline;
        public String views;
        public String replies;
        public String attachment;//视频地址
        public String favtimes;
        public String special;
        public String fid;
        public String cover;
        public String link;
        public String timeago;
        public boolean is_recommend;
        public PollBean poll;
        public DebateBean debate;
        public ArrayList<String> imagepath;
        public ArrayList<?> videopath;
        public String recommend_add;//推荐
        public String recommend_sub;//点踩
        public int is_shoucang;//是否收藏

        public FaceBeanV2.ImageCoverInfo image_cover_info;

        /**
         * Wraps the topic name in # marks before the subject. typename "A" with subject "B" gives
         * "#A# B", and typename alone gives "#A#". With no typename, the subject is returned, or
         * "" if it is empty too.
         */
        public String getSubjectStr() {
            if (TextUtils.isEmpty(typename)) {
                if (TextUtils.isEmpty(subject)) {
                    return "";
                }
                return subject;
            }
            if (TextUtils.isEmpty(subject)) {
                return "#" + typename + "#";
            }
            return "#" + typename + "# " + subject;
        }

        public boolean isShowcang() {
            // 1 means favourited; any other stored value reads as false.
            return is_shoucang == 1;
        }

        public void setIsShowcang(boolean isShowcang) {
            if (isShowcang) {
                is_shoucang = 1;
            } else {
                is_shoucang = 0;
            }
        }

        public void addOne() {
            // A null or non-numeric count becomes "1"; "9" becomes "10".
            recommend_add = "" + (getRecommendAdd() + 1);
        }

        /**
         * 推荐数，无法解析时为 0
         */
        public int getRecommendAdd() {
            // A null, empty or non-integer string makes parseInt throw; the exception is swallowed
            // and 0 is returned.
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

    }

    public static class PollBean implements Serializable{
    }

    public static class DebateBean implements Serializable{
    }


    public void add(boolean isRefresh, PersonLikeBean bean) {
        // Paging fields always come from the new bean and replace ours; a null bean or null data
        // leaves everything unchanged.
        if (bean == null || bean.data == null) return;
        this.data.totalpage = bean.data.totalpage;
        this.data.page = bean.data.page;
        this.data.limit = bean.data.limit;
        this.data.count = bean.data.count;
        // On refresh the old items are dropped before appending, so the list holds only the new
        // page; otherwise new items are appended with no duplicate check.
        if (isRefresh) {
            this.data.list.clear();
        }
        // A null incoming list still updates the paging fields but adds no items.
        if (bean.data.list != null) {
            this.data.list.addAll(bean.data.list);
        }
    }
}

/*
 * Models a paged list of posts (page, totalpage, pagesize, count and a list of ListBean) and the
 * merge steps used when the next page is loaded. loadMoreAddData copies the new page's paging
 * fields, drops leading incoming posts already present, and appends the rest. addRecommendNum then
 * overwrites recommend values on a range of the list with those from a FacePageGiveLikeBean,
 * matched by position rather than by id. ListBean can also be built from a
 * BbsDetailBean.FaceItemData or a PersonLikeBean.ItemBean, so items from other sources share one
 * type.
 */
package com.jaldetec.data.database.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 漫友圈列表 - new
 */
public class FaceBeanV2 implements Serializable {

    public FaceData data;
    public int code;
    public String msg;

    /**
     * 文章数据.
     */
    public static class FaceData implements Serializable {
        public String page;
        public int totalpage;
        public String pagesize;
        public int count;
        public ArrayList<ListBean> list;

        /**
         * 加载更多-需要刷新推荐值
         */
        public boolean addRecommendNum(FacePageGiveLikeBean recommendGiveLikeBean, int i, int listSize) {
            // Returns true once the like data is non-empty and the list holds at least listSize
            // items, whether or not any item changes; otherwise it returns false and changes
            // nothing.
            if (recommendGiveLikeBean != null && recommendGiveLikeBean.data != null && recommendGiveLikeBean.data.size() > 0) {
                if (list != null && list.size() >= listSize) {
                    // Item j takes like entry j - i, so i is the list index where the newly loaded
                    // page starts. With i = 20 and listSize = 40, items 20 to 39 get entries 0 to
                    // 19. With only 5 entries, just items 20 to 24 change.
                    for (int j = i; j < listSize; j++) {
                        if (recommendGiveLikeBean.data.size() > (j - i)) {
                            list.get(j).setRecommendAdd(recommendGiveLikeBean.data.get(j - i).recommend_add);
                            list.get(j).is_recommend = recommendGiveLikeBean.data.get(j - i).is_recommend;
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * 加载更多-添加数据
         */
        public void loadMoreAddData(FaceBeanV2 bean) {
            // A missing or empty page returns before anything is copied, so page, totalpage,
            // pagesize and count keep their old values.
            if (bean == null || bean.data == null || bean.data.list == null || bean.data.list.size() <= 0) {
                return;
            }
            this.totalpage = bean.data.totalpage;
            this.page = bean.data.page;
            this.pagesize = bean.data.pagesize;
            this.count = bean.data.count;
            if (list == null) {
                list = new ArrayList<>();
            }
            // Removes incoming items from the front while the head's pid matches one already in
            // the list, repeating passes until a pass removes none; this edits the caller's
            // bean.data.list. TextUtils.equals treats two null pids as equal. With existing pids
            // 1, 2, 3 and incoming 2, 3, 4, 2, the first pass removes 2 and then 3, the next finds
            // 4 absent, and 4, 2 are appended.
            boolean isHave = true;
            while (isHave) {
                isHave = false;
                for (ListBean info : list) {
                    if (bean.data.list.size() > 0) {
                        if (TextUtils.equals(bean.data.list.get(0).pid, info.pid)) {
                            bean.data.list.remove(0);
                            isHave = true;
                        }
                    }
                }
            }
            this.list.addAll(bean.data.list);
        }


    }

    public static class ImageCoverInfo implements Serializable{
        public String url;
        public int height;
        public int width;
    }

    /**
     * 内容.
     */
    public static class ListBean implements Serializable {
        public int code;
        public String msg;
        public int type;//帖子类型
        public String pid;//帖子id
        public String tid;
        public String position;
        public String authorid;
        public String author;
        public String subject;
        public String typename;
        public String message;
        public String dateline;
        public String views;
        public String replies;
        public String favtimes;
        public String special;
        public String fid;
        public String cover;
        public int userLevel;
        public String typeid_url;
        /**
         * Private and kept as text; it is read through getRecommendAdd and set through the
         * setRecommendAdd overloads.
         */
        private String recommend_add;//推荐值
        public String link;//网页地址
        public String timeago;

        public boolean is_recommend;//是否是推荐
        /**
         * 1 means favourited; any other value reads as not favourited in isShowcang.
         */
        private int is_shoucang;//是否收藏
        public List<String> imagepath;//图片链接
        public AuthorInfo authorInfo;//作者信息
        public String recommend_sub;
        public String attachment;//视频播放地址
        public ImageCoverInfo image_cover_info;//视频中的图片宽度和高度

        public class AuthorInfo implements Serializable {
            public boolean isFeeUser;
            public int userLevel;
        }

        public ListBean() {
        }

        /**
         * type, typeid_url, recommend_sub, attachment, image_cover_info and authorInfo are not
         * copied and keep their defaults. imagepath is the same List object as the source's.
         */
        public ListBean(BbsDetailBean.FaceItemData bean) {
            this.pid = bean.pid;//帖子id
            this.tid = bean.tid;
            this.position = bean.position;
            this.authorid = bean.authorid;
            this.author = bean.author;
            this.subject = bean.subject;
            this.typename = bean.typename;
            this.message = bean.message;
            this.dateline = bean.dateline;
            this.views = bean.views;
            this.replies = bean.replies;
            this.favtimes = bean.favtimes;
            this.special = bean.special;
            this.fid = bean.fid;
            this.cover = bean.cover;
            this.link = bean.link;//网页地址
            this.timeago = bean.timeago;

            this.is_recommend = bean.is_recommend;//是否是推荐
            this.recommend_add = bean.recommend_add;//推荐值
            this.is_shoucang = bean.is_shoucang;//是否收藏
            this.imagepath = bean.imagepath;//图片链接
        }

        /**
         * authorInfo and userLevel are not copied; imagepath and image_cover_info refer to the
         * same objects as in the source item.
         */
        public ListBean(PersonLikeBean.ItemBean bean) {
            this.type = bean.type;//帖子类型
            this.pid = bean.pid;//帖子id
            this.attachment = bean.attachment;//视频播放地址
            this.tid = bean.tid;
            this.position = bean.position;
            this.authorid = bean.authorid;
            this.author = bean.author;
            this.subject = bean.subject;
            this.typename = bean.typename;
            this.typeid_url = bean.typeid_url;//话题地址
            this.message = bean.message;
            this.dateline = bean.dateline;
            this.views = bean.views;
            this.replies = bean.replies;
            this.favtimes = bean.favtimes;
            this.special = bean.special;
            this.fid = bean.fid;
            this.cover = bean.cover;
            this.link = bean.link;//网页地址
            this.timeago = bean.timeago;

            this.is_recommend = bean.is_recommend;//是否是推荐
            this.recommend_add = bean.recommend_add;//推荐值
            this.recommend_sub = bean.recommend_sub;//减踩的值
            this.is_shoucang = bean.is_shoucang;//是否收藏
            this.imagepath = bean.imagepath;//图片链接
            this.image_cover_info = bean.image_cover_info;//视频中的图片宽度和高度
        }

        public void addOne() {
            recommend_add = "" + (getRecommendAdd() + 1);
        }

        /**
         * 推荐数，无法解析时为 0
         */
        public int getRecommendAdd() {
            try {
                return Integer.parseInt(recommend_add);
            } catch (Exception e) {
            }
            return 0;
        }

        /**
         * Builds an item holding only a one-element image list; every other field is null, 0 or
         * false.
         */
        public ListBean(String path) {
            this.imagepath = new ArrayList<>();
            this.imagepath.add(path);
        }

        public String getSubjectStr() {
            // Returns subject unchanged, unlike PersonLikeBean.ItemBean.getSubjectStr, which
            // prefixes the topic name.
            return subject;
        }

        public boolean isShowcang() {
            return is_shoucang == 1;
        }

        public void setIsShowcang(boolean isShowcang) {
            if (isShowcang) {
                is_shoucang = 1;
            } else {
                is_shoucang = 0;
            }
        }

        public void setRecommendAdd(int num) {
            recommend_add = "" + num;
        }

        public void setRecommendAdd(String num) {
            recommend_add = num;
        }
    }

}

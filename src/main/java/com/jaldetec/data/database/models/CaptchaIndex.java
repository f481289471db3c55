package com.jaldetec.data.database.models;

import java.io.Serializable;

/**
 * The slide captcha the server hands out: the background and the piece (base64 images), the
 * piece's row, the captcha id, and the phone it was asked for.
 */
public class CaptchaIndex implements Serializable {
    private Integer errno;
    private String errmsg;
    private Data data;

    public Integer getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String img;
        private String subImg;
        private String y;
        private String captcha;
        private String phone;

        public String getImg() {
            return img;
        }

        public String getSubImg() {
            return subImg;
        }

        public String getY() {
            return y;
        }

        public String getCaptcha() {
            return captcha;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

package com.valrerex.foundation.data.worldcup;

import android.os.Parcel;
import android.os.Parcelable;

/** The parts of a match video's detail that VideoDetailData carries in lists. */
public class BaseVideoInfoData {

    /** One entry of the marquee: a title and the address it starts. */
    public static class Trailer implements Parcelable {
        private String title;
        private String url;

        public Trailer() {
        }

        protected Trailer(Parcel in) {
            title = in.readString();
            url = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Trailer> CREATOR = new Creator<Trailer>() {
            @Override
            public Trailer createFromParcel(Parcel in) {
                return new Trailer(in);
            }

            @Override
            public Trailer[] newArray(int size) {
                return new Trailer[size];
            }
        };
    }

    /** One of several explanation streams: its name and address. */
    public static class ExplanationList implements Parcelable {
        private String name;
        private String url;

        public ExplanationList() {
        }

        protected ExplanationList(Parcel in) {
            name = in.readString();
            url = in.readString();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExplanationList> CREATOR = new Creator<ExplanationList>() {
            @Override
            public ExplanationList createFromParcel(Parcel in) {
                return new ExplanationList(in);
            }

            @Override
            public ExplanationList[] newArray(int size) {
                return new ExplanationList[size];
            }
        };
    }

    /** One of several commentary streams: its name and address. */
    public static class CommentaryList implements Parcelable {
        private String name;
        private String url;

        public CommentaryList() {
        }

        protected CommentaryList(Parcel in) {
            name = in.readString();
            url = in.readString();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommentaryList> CREATOR = new Creator<CommentaryList>() {
            @Override
            public CommentaryList createFromParcel(Parcel in) {
                return new CommentaryList(in);
            }

            @Override
            public CommentaryList[] newArray(int size) {
                return new CommentaryList[size];
            }
        };
    }
}

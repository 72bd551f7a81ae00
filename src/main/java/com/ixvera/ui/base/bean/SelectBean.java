/*
 * Carries one selected flag for list items and can travel both as a Parcelable and as
 * Serializable. Subclasses can reuse the protected field and the parcel constructor.
 */
package com.ixvera.ui.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SelectBean implements Parcelable, Serializable {
    /**
     * 标记是否选中
     */
    protected  boolean select=false;

    public SelectBean() {
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag takes one byte: 1 for true, 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a parcel, reading the same single byte in the order
     * writeToParcel wrote it; any non-zero byte counts as selected.
     */
    public void readFromParcel(Parcel source) {
        this.select = source.readByte() != 0;
    }


    protected SelectBean(Parcel in) {
        this.select = in.readByte() != 0;
    }

    /**
     * Always builds a plain SelectBean, so an object read back through this creator keeps only the
     * flag.
     */
    public static final Parcelable.Creator<SelectBean> CREATOR = new Parcelable.Creator<SelectBean>() {
        @Override
        public SelectBean createFromParcel(Parcel source) {
            return new SelectBean(source);
        }

        @Override
        public SelectBean[] newArray(int size) {
            return new SelectBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

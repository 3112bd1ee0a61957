/*
 * Carries dialog size, placement, layout and cancel settings, and parcels them so a dialog
 * fragment can keep them in its arguments and saved state. Only the numeric and boolean fields are
 * written; local and any fields added by subclasses are not, so a restored copy has the CENTER
 * default and lacks the subclass values.
 */
package com.example.appupdate.news.dialog.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.appupdate.news.dialog.base.BaseDialogFragment;

public class BaseDialogParams implements Parcelable {
    /**
     * A value of zero or less, such as the -1 default, makes the fragment fall back: a screen
     * fraction for width, getHeight() for height.
     */
    public int height = -1;
    public int width = -1;

    public float widthScale = 0.75f;
    public float dimAmount = 0.5f;
    public int animate = -1;
    public BaseDialogFragment.Local local = BaseDialogFragment.Local.CENTER;

    public boolean mCancelable = false;
    public boolean mCanceledOnTouchOutside = false;
    public int layoutId = -1;


    public BaseDialogParams() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other shifts every
     * later field.
     */
    protected BaseDialogParams(Parcel in) {
        height = in.readInt();
        width = in.readInt();
        widthScale = in.readFloat();
        dimAmount = in.readFloat();
        animate = in.readInt();
        mCancelable = in.readByte() != 0;
        mCanceledOnTouchOutside = in.readByte() != 0;
        layoutId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeFloat(widthScale);
        dest.writeFloat(dimAmount);
        dest.writeInt(animate);
        dest.writeByte((byte) (mCancelable ? 1 : 0));
        dest.writeByte((byte) (mCanceledOnTouchOutside ? 1 : 0));
        dest.writeInt(layoutId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseDialogParams> CREATOR = new Creator<BaseDialogParams>() {
        @Override
        public BaseDialogParams createFromParcel(Parcel in) {
            return new BaseDialogParams(in);
        }

        @Override
        public BaseDialogParams[] newArray(int size) {
            return new BaseDialogParams[size];
        }
    };
}

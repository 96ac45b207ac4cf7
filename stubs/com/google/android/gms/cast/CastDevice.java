// Stand-in for the Cast framework's CastDevice: a device on the network (no network is used). `Z` is
// its address, `p0` its port, `m0` its friendly name, `n0` its model name, `b` its id. A media route
// carries it in its extras.
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class CastDevice implements Parcelable {
    private static final String EXTRA = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";
    private final String deviceId;
    public final InetAddress Z;
    public final int p0;
    public final String m0;
    public final String n0;

    public CastDevice(String deviceId, InetAddress address, int servicePort, String friendlyName,
            String modelName) {
        this.deviceId = deviceId;
        Z = address;
        p0 = servicePort;
        m0 = friendlyName;
        n0 = modelName;
    }

    public String b() {
        return deviceId;
    }

    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        return extras.getParcelable(EXTRA);
    }

    public void putInBundle(Bundle bundle) {
        bundle.putParcelable(EXTRA, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only these five fields are parcelled; the framework's CastDevice also writes its
        // version, icons, capabilities and more.
        out.writeString(deviceId);
        out.writeString(Z.getHostAddress());
        out.writeInt(p0);
        out.writeString(m0);
        out.writeString(n0);
    }

    public static final Creator<CastDevice> CREATOR = new Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel in) {
            String id = in.readString();
            try {
                return new CastDevice(id, InetAddress.getByName(in.readString()), in.readInt(),
                        in.readString(), in.readString());
            } catch (UnknownHostException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };

    @Override
    public String toString() {
        return "\"" + m0 + "\" (" + deviceId + ")";
    }
}

/*
 * Binder client for a remote device-ID service. asInterface returns the local object when the
 * binder lives in this process, or else wraps it in a Proxy. The Proxy marshals each call into
 * Parcels and sends them with transact, writing the interface token first and rethrowing any
 * remote exception before reading the result.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

  String getDeviceId() throws RemoteException;

  boolean isSupported() throws RemoteException;

  abstract class Stub extends Binder implements IDeviceIdService {
    public static IDeviceIdService asInterface(IBinder obj) {
      if (obj == null) return null;
      // This is the same descriptor the proxy writes as its token, and a mismatch would skip the
      // local shortcut.
      IInterface iface = obj.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
      if (iface != null && iface instanceof IDeviceIdService) {
        return (IDeviceIdService) iface;
      }
      return new Proxy(obj);
    }

    public static class Proxy implements IDeviceIdService {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          remote.transact(1, data, reply, 0);
          // This must precede the read, so a remote failure surfaces as an exception instead of a
          // bogus string.
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          remote.transact(3, data, reply, 0);
          reply.readException();
          // The reply carries the boolean as an int, and any nonzero value means true.
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}

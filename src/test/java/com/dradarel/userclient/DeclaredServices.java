package com.dradarel.userclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.robolectric.Robolectric;

/**
 * The system's part that Robolectric leaves out: a bindService call for a service the manifest declares
 * reaches that service, created as Android would create it, and gets its binder.
 */
public final class DeclaredServices {
    private DeclaredServices() {
    }

    public static void bind(Application app) throws Exception {
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        // services is null when the manifest declares none.
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            // info.name is the class name from the manifest; a class that is not a Service throws
            // here.
            Class<? extends Service> cls = Class.forName(info.name).asSubclass(Service.class);
            Intent intent = new Intent(app, cls);
            // create() runs onCreate before onBind, in the order Android uses.
            Service service = Robolectric.buildService(cls, intent).create().get();
            // The binder is registered for this exact intent; a bindService call with an equal
            // intent gets it.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    intent, new ComponentName(app, cls), service.onBind(intent));
        }
    }
}

// Stand-in for XXPermissions (com.hjq.permissions, 10-13 API): checks each permission through
// ContextCompat.checkSelfPermission; when some are missing and the context is a FragmentActivity, asks for them
// through a headless fragment and reports the outcome.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) this.permissions.add(permission);
        }
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        final FragmentActivity activity = findActivity(context);
        if (denied.isEmpty() || activity == null || activity.isFinishing()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(callback, granted, denied, false);
                }
            });
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.start(activity, denied, new PermissionFragment.Result() {
            @Override
            public void onResult(List<String> nowGranted, List<String> nowDenied, boolean never) {
                List<String> allGranted = new ArrayList<>(granted);
                allGranted.addAll(nowGranted);
                report(callback, allGranted, nowDenied, never);
            }
        });
    }

    private void report(OnPermissionCallback callback, List<String> granted, List<String> denied, boolean never) {
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            if (context instanceof Activity) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks for the missing permissions and removes itself with the answer. */
    public static final class PermissionFragment extends Fragment {
        interface Result {
            void onResult(List<String> granted, List<String> denied, boolean never);
        }

        private static final int REQUEST_CODE = 0x5A;
        private List<String> requested;
        private Result result;

        void start(FragmentActivity activity, List<String> permissions, Result result) {
            this.requested = permissions;
            this.result = result;
            activity.getSupportFragmentManager().beginTransaction().add(this, "XXPermissions").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requested == null) {
                // recreated by the system without a pending request
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requested.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            List<String> asked = Arrays.asList(permissions);
            for (int i = 0; i < asked.size(); i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(asked.get(i));
                } else {
                    denied.add(asked.get(i));
                    if (!shouldShowRequestPermissionRationale(asked.get(i))) never = true;
                }
            }
            Result r = result;
            result = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            r.onResult(granted, denied, never);
        }
    }
}

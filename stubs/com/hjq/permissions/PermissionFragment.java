// Part of the XXPermissions stand-in (com.hjq.permissions, not served): a fragment without a view
// that asks for permissions or opens the settings page, answers once, and removes itself.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5850;

    private ArrayList<String> permissions;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;

    static void request(FragmentActivity activity, ArrayList<String> permissions,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null)
                .commitAllowingStateLoss();
    }

    static void openSettings(FragmentActivity activity, ArrayList<String> permissions,
                             OnPermissionPageCallback pageCallback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.pageCallback = pageCallback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system without its request: nothing to answer.
            remove();
        } else if (pageCallback != null) {
            startActivityForResult(XXPermissions.settingsIntent(requireContext()), REQUEST_CODE);
        } else {
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode == REQUEST_CODE && callback != null) {
            XXPermissions.answer(requireActivity(), permissions, callback);
            callback = null;
            remove();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && pageCallback != null) {
            List<String> denied = XXPermissions.getDenied(requireContext(), permissions);
            if (denied.isEmpty()) {
                pageCallback.onGranted();
            } else {
                pageCallback.onDenied();
            }
            pageCallback = null;
            remove();
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

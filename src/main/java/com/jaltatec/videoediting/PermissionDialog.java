/*
 * Gates work behind storage permission. If permission is already granted, the callback runs at
 * once. Otherwise a non-cancelable dialog asks the user to go on or exit. Going on requests
 * permission through PermissionManager, and after that first grant a second request is made whose
 * result listener finally calls the caller's callback. A denial in that second request opens a
 * custom-styled dialog that offers to jump to the app's system settings page.
 */
package com.jaltatec.videoediting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PermissionDialog {


    /**
     * 检查是否有存储权限
     */
    public static void checkPermission(final Context context1, String msg, final PermissionCallback callback) {

        //已经授权
        if (PermissionManager.isGranted()) {
            // No dialog is shown here; the callback runs directly inside checkPermission on the
            // caller's thread.
            callback.onGranted();
        } else {//未授权
            //弹窗提示
            final WeakReference<Context> contextRef = new WeakReference<>(context1);
            // The builder needs a live context now, while the listeners below capture only
            // contextRef and callback, never the context itself.
            Context context = contextRef.get();
            // Title and button labels come from string resources and the message from the caller's
            // msg; setCancelable(false) at the end blocks back-press and outside-touch dismissal,
            // so the user must pick one of the two buttons.
            new AlertDialog.Builder(context).setTitle(context.getString(com.xmb.xmb_ae.R.string.xmta_permission_title)).setMessage(msg)
                    .setPositiveButton(
                            context.getString(com.xmb.xmb_ae.R.string.xmta_permission_next),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //申请权限
                                    PermissionManager.request(new PermissionCallback() {
                                        @Override
                                        public void onGranted() {

                                            // Only this second request's result decides the
                                            // outcome, and the caller's callback is reached solely
                                            // through its onGranted.
                                            PermissionManager.request(new PermissionResultListener() {
                                                @Override
                                                public void onGranted() {


                                                    callback.onGranted();
                                                }

                                                @Override
                                                public void onDenied(List<String> deniedList) {

                                                    // The context is read back from the weak reference
                                                    // when the denial arrives; the title says permission
                                                    // was refused and the message asks whether to go to
                                                    // settings to grant storage permission.
                                                    showSettingsDialog(contextRef.get(),"权限被拒绝",
                                                            new SpannableString("是否前往设置给予存储权限"));
                                                }

                                            });


                                        }
                                    });
                                }
                            }

                    ).setNegativeButton(
                            context.getString(com.xmb.xmb_ae.R.string.xmta_permission_exit),
                            new DialogInterface.OnClickListener() {
                                // Exit does nothing beyond the dialog's own dismissal, so the
                                // caller's callback is not invoked on this path.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }

                    )

                    .setCancelable(false).create().show();
        }
    }


    /**
     * Builds the title and message as its own layout instead of using setTitle and setMessage, so
     * their padding, size and colors can be set.
     */
    private static void showSettingsDialog(final Context context, String title, SpannableString msg) {

        // With no message, no dialog is shown at all.
        if (msg == null) {
            return;
        }

        LinearLayout dialogContent = new LinearLayout(context);
        dialogContent.setOrientation(LinearLayout.VERTICAL);

        // One 20dp padding value, converted to pixels, is shared by the title and the message.
        int padding = DensityUtils.dp2px(20.0F);

        //提示标题
        TextView dialogTitle = new TextView(context);
        dialogTitle.setText(title);
        // Only vertical padding is set, so the centered title spans the full width.
        dialogTitle.setPadding(0, padding, 0, padding);
        dialogTitle.setGravity(Gravity.CENTER);
        dialogTitle.setTextSize(18);
        dialogTitle.setTextColor(Color.parseColor("#333333"));
        dialogContent.addView(dialogTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //提示内容
        TextView dialogHintView = new TextView(context);
        dialogHintView.setText(msg);
        dialogHintView.setPadding(padding, padding, padding, 0);
        dialogHintView.setGravity(Gravity.LEFT);
        dialogHintView.setTextSize(16);
        dialogHintView.setTextColor(Color.parseColor("#666666"));
        dialogContent.addView(dialogHintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogContent)
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package-scheme URI carrying this app's package name makes the settings
                        // intent open this app's own details page.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                }).setNegativeButton("取消", null).create();


        Window dialogWindow = dialog.getWindow();
        // getWindow can return null, in which case the default dialog background stays.
        if (dialogWindow != null) {
            GradientDrawable drawable = new GradientDrawable();
            // A white background with 5dp rounded corners replaces the default window background.
            drawable.setCornerRadius(DensityUtils.dp2px(5.0F));
            drawable.setColor(Color.WHITE);
            dialogWindow.setBackgroundDrawable(drawable);
        }

        dialog.show();

        // This runs after show() because AlertDialog buttons are only created with the dialog, and
        // getButton would return null before that.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1874CD"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"));
    }


}

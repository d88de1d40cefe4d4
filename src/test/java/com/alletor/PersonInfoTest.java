/*
 * Tests PersonInfoActivity as reached from the Me tab. It covers the profile loaded from
 * user/info, nickname and address edits through SetNickNameActivity, and the gender and area
 * pickers. It also covers avatar upload from gallery or camera through a crop step, and the
 * password and inert rows. openPersonInfo keeps the ActivityController, so a test can pause and
 * resume the screen. Started-for-result intents are answered by hand with receiveResult, and
 * dialogs are found by searching their view trees with a predicate. Server state is read back
 * through MeTabTest.field on user/info.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.me.ChangePasswordActivity;
import com.alletor.mvp.ui.activity.me.PersonInfoActivity;
import com.alletor.mvp.ui.activity.me.SetNickNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;

/** PERSONAL INFO: the profile shown, each field edited and saved, the avatar, the password rows, the nickname editor. */
public class PersonInfoTest extends AppTest {

    /**
     * The app's own logo PNG, made absolute so toURI and Uri.fromFile give a full file path.
     */
    private static final File PNG = new File("src/main/res/drawable/logo_icon.png").getAbsoluteFile();

    /** Opens Me, taps the personal-information row and opens the started screen; keeps its controller. */
    static ActivityController<PersonInfoActivity> openPersonInfo() {
        // setup runs the activity through create, start and resume. Building it from the started
        // intent keeps whatever extras the Me tab put in.
        MeTabTest.meTab(MeTabTest.mainOnMeTab()).findViewById(R.id.ic01_personal_information).performClick();
        idle();
        Intent started = awaitStarted(PersonInfoActivity.class);
        ActivityController<PersonInfoActivity> controller = Robolectric.buildActivity(PersonInfoActivity.class, started).setup();
        idle();
        return controller;
    }

    private static String info(String token) {
        try {
            // Turns the checked exception into a RuntimeException, so info can be called inside
            // await conditions.
            return http("GET", "user/info", token);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String row(Activity a, int row) {
        // Each profile row is an included layout with tv as its label and tv_data as its value.
        return ((TextView) a.findViewById(row).findViewById(R.id.tv_data)).getText().toString();
    }

    private static String label(Activity a, int row) {
        return ((TextView) a.findViewById(row).findViewById(R.id.tv)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static Dialog dialogWith(Predicate<View> has) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, skips dialogs no longer showing and returns the first one whose
        // tree holds a matching view. It throws instead of returning null, so a missing dialog
        // fails right there.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && !views(shown.get(i), has).isEmpty()) return shown.get(i);
        throw new AssertionError("no such dialog");
    }

    private static List<View> views(Dialog dialog, Predicate<View> has) {
        List<View> found = new ArrayList<>();
        // Starts from the window's decor view, so views anywhere in the dialog count.
        collect(dialog.getWindow().getDecorView(), has, found);
        return found;
    }

    private static void collect(View v, Predicate<View> has, List<View> found) {
        // Visits a parent before its children, in child order, so the found list follows layout
        // order; the area test relies on this to take the third NumberPicker as the district.
        if (has.test(v)) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), has, found);
    }

    /** Picks one of the bottom sheet's two choices (avatar: camera / gallery; gender: male / female). */
    private static void choose(int choice) {
        // Both sheets share these ids: tv_take_photo is male or camera, and tv_take_pic is female
        // or gallery.
        dialogWith(v -> v.getId() == choice).findViewById(choice).performClick();
        idle();
    }

    /** Edits a field through SetNickNameActivity as PersonInfo starts it, and hands its result back. */
    private static SetNickNameActivity edit(PersonInfoActivity info, int row, int request, String text) {
        tap(info, row);
        // The start is taken off the recorded queue here; nickname uses request code 1 and address
        // uses 2.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(request, started.requestCode);
        SetNickNameActivity editor = open(SetNickNameActivity.class, started.intent);
        ((EditText) editor.findViewById(R.id.et_nick_name_name)).setText(text);
        tap(editor, R.id.tv_nick_name_complete);
        // Only a finishing editor hands a result back. When it refuses the input it stays open and
        // nothing is delivered, which the empty-nickname test relies on.
        if (editor.isFinishing()) shadowOf(info).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        return editor;
    }

    @Test
    public void showsTheProfileFromUserInfo() throws Exception {
        String token = loggedIn();
        // The area names are URL-encoded for the query string, sex=1 must show as male, and
        // headPortrait is the PNG's file URI.
        http("POST", "user/update?nickName=Nick01&sex=1&province=" + URLEncoder.encode("湖北省", "UTF-8") + "&city=" + URLEncoder.encode("武汉市", "UTF-8")
                + "&area=" + URLEncoder.encode("洪山区", "UTF-8") + "&address=Road1&headPortrait=" + PNG.toURI(), token);
        MeTabTest.setPayPassword(token);
        PersonInfoActivity info = openPersonInfo().get();
        ImageView avatar = info.findViewById(R.id.iv_head_round);
        // The pay-password row's label switches once a pay password exists.
        await("the profile", () -> "Nick01".equals(row(info, R.id.ic02_nickname)) && avatar.getDrawable() != null
                && "修改支付密码".equals(label(info, R.id.ic08_pay_password)));
        assertEquals("男", row(info, R.id.ic03_gender));
        assertEquals("湖北省武汉市洪山区", row(info, R.id.ic05_area));
        assertEquals("Road1", row(info, R.id.ic06_detailed_address));
        assertEquals(SpUtils.getString(app(), "mobile", ""), row(info, R.id.ic07_phone_number));

        // A second login gives a new account, whose gender shows the placeholder while nickname,
        // area and address are all empty.
        loggedIn();
        PersonInfoActivity fresh = openPersonInfo().get();
        await("a new account's profile", () -> !row(fresh, R.id.ic07_phone_number).isEmpty());
        assertEquals("未填写", row(fresh, R.id.ic03_gender));
        assertEquals("", row(fresh, R.id.ic02_nickname) + row(fresh, R.id.ic05_area) + row(fresh, R.id.ic06_detailed_address));
        assertEquals("支付密码", label(fresh, R.id.ic08_pay_password));
    }

    @Test
    public void nicknameAndAddressAreSavedAndShown() throws Exception {
        String token = loggedIn();
        PersonInfoActivity info = openPersonInfo().get();
        await("the profile", () -> !row(info, R.id.ic07_phone_number).isEmpty());
        // The nickname editor is started without a type extra.
        assertFalse(edit(info, R.id.ic02_nickname, 1, "NewNick1").getIntent().hasExtra("type"));
        await("the saved toast", () -> "更新成功".equals(toast()));
        assertEquals("NewNick1", MeTabTest.field(info(token), "nickName"));
        assertEquals("NewNick1", row(info, R.id.ic02_nickname));

        // Surrounding spaces are trimmed before saving, so " A路1号 " is stored as "A路1号".
        SetNickNameActivity editor = edit(info, R.id.ic06_detailed_address, 2, " A路1号 ");
        assertEquals("详细地址", ((TextView) editor.findViewById(R.id.tv_set_title)).getText().toString());
        await("the address saved", () -> MeTabTest.field(info(token), "address").equals("A路1号"));
        assertEquals("A路1号", row(info, R.id.ic06_detailed_address));
        // Saving the address leaves the server's nickname untouched.
        assertEquals("NewNick1", MeTabTest.field(info(token), "nickName"));

        PersonInfoActivity again = openPersonInfo().get();
        await("the saved profile", () -> "A路1号".equals(row(again, R.id.ic06_detailed_address)));
        // On the trampoline scheduler, io work runs inside the tap itself. A save, had it been
        // sent, would already have shown its toast, so zero toasts means the unchanged address was
        // not sent. The handler is cleared in finally so later tests get the normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            ShadowToast.reset();
            edit(again, R.id.ic06_detailed_address, 2, "A路1号");
            assertEquals("the unchanged address is not saved", 0, ShadowToast.shownToastCount());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void genderIsSavedAndShown() throws Exception {
        String token = loggedIn();
        PersonInfoActivity info = openPersonInfo().get();
        await("the profile", () -> "未填写".equals(row(info, R.id.ic03_gender)));
        tap(info, R.id.ic03_gender);
        choose(R.id.tv_take_photo);
        // The row changes at once, before the server has the value; male is saved as sex 1 and
        // female as sex 2.
        assertEquals("男", row(info, R.id.ic03_gender));
        await("male saved", () -> MeTabTest.field(info(token), "sex").equals("1"));
        tap(info, R.id.ic03_gender);
        choose(R.id.tv_take_pic);
        assertEquals("女", row(info, R.id.ic03_gender));
        await("female saved", () -> MeTabTest.field(info(token), "sex").equals("2"));
    }

    @Test
    public void areaPickedIsSavedAndShown() throws Exception {
        String token = loggedIn();
        PersonInfoActivity info = openPersonInfo().get();
        await("the profile", () -> !row(info, R.id.ic07_phone_number).isEmpty());
        tap(info, R.id.ic05_area);
        // The area picker is the showing dialog that holds a NumberPicker.
        Dialog picker = dialogWith(v -> v instanceof NumberPicker);
        StringBuilder shown = new StringBuilder();
        // Reading each picker's displayed value at its current index gives the preselected area,
        // province then city then district.
        for (View v : views(picker, v -> v instanceof NumberPicker)) shown.append(((NumberPicker) v).getDisplayedValues()[((NumberPicker) v).getValue()]);
        assertEquals("湖北省武汉市洪山区", shown.toString());
        NumberPicker district = (NumberPicker) views(picker, v -> v instanceof NumberPicker).get(2);
        district.setValue(Arrays.asList(district.getDisplayedValues()).indexOf("江岸区"));
        // The confirm button is found by its text.
        views(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).get(0).performClick();
        idle();
        assertEquals("湖北省武汉市江岸区", row(info, R.id.ic05_area));
        await("the area saved", () -> MeTabTest.field(info(token), "area").equals("江岸区"));
        String saved = info(token);
        // Province and city are saved unchanged alongside the new district.
        assertEquals("湖北省武汉市", MeTabTest.field(saved, "province") + MeTabTest.field(saved, "city"));
    }

    @Test
    public void avatarFromGalleryOrCameraIsCroppedUploadedAndShown() throws Exception {
        String token = loggedIn();
        // Mounted storage plus MediaProvider under the "media" authority, which is MediaStore's,
        // lets the camera path insert its picture.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        PersonInfoActivity info = openPersonInfo().get();
        ImageView avatar = info.findViewById(R.id.iv_head_round);
        await("the profile", () -> !row(info, R.id.ic07_phone_number).isEmpty());

        tap(info, R.id.iv_head_round);
        choose(R.id.tv_take_pic);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery pick is answered with the PNG's file URI, which must then be the crop
        // source.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PNG)));
        crop(info, Uri.fromFile(PNG));
        await("the gallery picture uploaded", () -> "上传成功".equals(toast()));
        String first = MeTabTest.field(info(token), "headPortrait");
        // The uploaded picture's URL lies under the server's files/ path.
        assertTrue(first, first.startsWith(server.baseUrl() + "files/"));
        assertNotNull(avatar.getDrawable());

        // Camera permission is granted first. The avatar is cleared so the later non-null check
        // proves that a new image was set.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        avatar.setImageDrawable(null);
        tap(info, R.id.iv_head_round);
        choose(R.id.tv_take_photo);
        ShadowActivity.IntentForResult capture = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera's output URI ends in the id MediaProvider assigned, and id n maps to paths[n
        // − 1]; the PNG is written there before RESULT_OK comes back with no data.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(PNG.toPath(), new File(media.paths.get((int) ContentUris.parseId(photo) - 1)).toPath());
        shadowOf(info).receiveResult(capture.intent, Activity.RESULT_OK, null);
        crop(info, photo);
        // Waits until headPortrait differs from the first upload's URL.
        await("the photo uploaded", () -> !MeTabTest.field(info(token), "headPortrait").equals(first));
        assertNotNull(avatar.getDrawable());
    }

    /** The host's crop: checks the request, writes the picture where asked and hands back the result. */
    private static void crop(PersonInfoActivity info, Uri source) throws Exception {
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop request must use request code 162, take the given source and ask for an output
        // width of 480.
        assertEquals(162, crop.requestCode);
        assertEquals(source, crop.intent.getData());
        assertEquals(480, crop.intent.getIntExtra("outputX", 0));
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the requested output path before the OK result, so the app
        // finds a file to upload.
        Files.copy(PNG.toPath(), new File(out.getPath()).toPath());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** The host's media store: keeps the file path of each inserted picture. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Ids are 1-based positions in paths: the n-th insert gets id n.
         */
        final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Keeps the DATA column, the file path chosen by the caller.
            paths.add(values.getAsString(MediaStore.Images.Media.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            // Treats args[0] as a path and returns its id, or an empty cursor for an unknown path;
            // projection and selection are ignored.
            if (paths.contains(args[0])) cursor.addRow(new Object[]{paths.indexOf(args[0]) + 1});
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }

        /**
         * Deletes and updates change nothing and report zero rows.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void passwordRowsOpenTheirScreensAndIdentityAndPhoneDoNothing() throws Exception {
        String token = loggedIn();
        ActivityController<PersonInfoActivity> controller = openPersonInfo();
        PersonInfoActivity info = controller.get();
        await("the profile", () -> !row(info, R.id.ic07_phone_number).isEmpty());
        // Drains recorded starts, so the next awaitStarted sees only this tap's start.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) { }
        tap(info, R.id.ic08_pay_password);
        // Without a pay password, the row starts the set screen with no type extra.
        assertFalse(awaitStarted(SettingTradePWDActivity.class).hasExtra("pay_password_type"));

        MeTabTest.setPayPassword(token);
        // Pausing and resuming makes the screen fetch the wallet state again, so the label and the
        // row's target switch.
        controller.pause().resume();
        await("the modify label", () -> "修改支付密码".equals(label(info, R.id.ic08_pay_password)));
        tap(info, R.id.ic08_pay_password);
        assertEquals(3, awaitStarted(SettingTradePWDActivity.class).getIntExtra("pay_password_type", 0));
        tap(info, R.id.ic09_change_password);
        awaitStarted(ChangePasswordActivity.class);

        int dialogs = ShadowDialog.getShownDialogs().size();
        // Drains the for-result starts too, so the null checks below only see these taps.
        while (shadowOf(info).getNextStartedActivityForResult() != null) { }
        tap(info, R.id.ic04_identity_authentication);
        tap(info, R.id.ic07_phone_number);
        assertNull(nextStarted());
        assertNull(shadowOf(info).getNextStartedActivityForResult());
        // The identity and phone rows start nothing and show no dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nicknameEditorRefusesEmptyOrShortAndBackCancels() throws Exception {
        loggedIn();
        PersonInfoActivity info = openPersonInfo().get();
        // Whitespace alone counts as empty: a toast shows and the editor stays open.
        SetNickNameActivity editor = edit(info, R.id.ic02_nickname, 1, "   ");
        assertEquals("输入内容不能为空", toast());
        assertFalse(editor.isFinishing());
        EditText field = editor.findViewById(R.id.et_nick_name_name);
        // " abcde " trims to five characters, one short of the six required.
        field.setText(" abcde ");
        tap(editor, R.id.tv_nick_name_complete);
        assertEquals("昵称至少6个字符", toast());
        assertFalse(editor.isFinishing());
        // The field keeps at most 20 characters, so 23 typed leave 20.
        field.setText("abcdefghij0123456789XYZ");
        assertEquals("abcdefghij0123456789", field.getText().toString());
        // The delete icon clears the field.
        tap(editor, R.id.iv_nick_name_delete);
        assertEquals("", field.getText().toString());

        // Back finishes with RESULT_CANCELED, and delivering that to PersonInfoActivity shows a
        // cancel toast.
        tap(editor, R.id.tv_nick_name_back);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        shadowOf(info).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("取消", toast());
    }
}

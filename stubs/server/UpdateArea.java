// Part of the backend stand-in: the app's versions (table "versions": pid, version_code, is_force,
// desc, apk). api/version answers the newest version of the app (pid) with the address of its APK,
// which /download/ serves: a small archive that names the version.
package server;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UpdateArea implements StandInServer.Area {
    static final String DOWNLOADS = "/download/";

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/version", this::version);
        server.download(DOWNLOADS, this::apk);
    }

    private Object version(Call call) throws Refusal {
        JSONObject newest = null;
        for (JSONObject version : call.state.where("versions", "pid", call.fields.getString("pid"))) {
            if (newest == null || version.getIntValue("version_code") > newest.getIntValue("version_code")) {
                newest = version;
            }
        }
        if (newest == null) {
            throw new Refusal(404, "没有版本信息");
        }
        JSONObject content = new JSONObject(true);
        content.put("version_code", newest.getString("version_code"));
        content.put("update_url", call.server() + DOWNLOADS + newest.getString("apk"));
        content.put("is_force", newest.getIntValue("is_force"));
        content.put("desc", newest.getString("desc"));
        return content;
    }

    private byte[] apk(Call call) {
        JSONObject version = call.state.find("versions", "apk", call.path.substring(DOWNLOADS.length()));
        if (version == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0); // the same bytes at every request
            zip.putNextEntry(entry);
            zip.write(version.getString("version_code").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}

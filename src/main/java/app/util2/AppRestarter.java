package app.util2;

import android.content.Context;
import android.content.Intent;

import com.quatevex.newmedia.spread.activity.MainActivity;

public class AppRestarter {//重启应用

	public static void restartApp(Context ctx) {
		Intent intent = new Intent(ctx, MainActivity.class);
		ctx.startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

/*
 * Fills a device information screen from Build constants, the default time zone and locale, system
 * properties, a shell listing of block partitions and a sysfs file, all once when the view is
 * created. Only the uptime row changes later. onResume starts a Timer whose task posts to a
 * Handler made on the main thread each second, and onPause cancels the timer and clears the
 * handler's queue. The shell commands and file reads run on the calling thread, so view creation
 * waits for them to finish.
 */
package app.screens;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midenia.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

public class DeviceInfoFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public TextView manufacturerText;
    public TextView modelNameText;
    public TextView productNameText;
    public TextView deviceText;
    public TextView boardText;
    public TextView hardwareText;
    public TextView brandLabelText;
    public TextView brandText;
    public TextView androidNameText;
    public TextView sdkLevelText;
    public TextView languageText;
    public TextView buildDisplayText;
    public TextView buildDateText;
    public TextView buildIdText;
    public TextView securityPatchText;
    public TextView basebandText;
    public TextView timeZoneText;
    public TextView timeZoneOffsetText;
    public TextView testKeysText;
    public TextView uptimeText;
    public TextView dynamicPartitionsText;
    public TextView superPartitionText;
    public TextView trebleText;
    public TextView architectureText;
    public TextView buildVariantText;
    public TextView abiText;
    public TextView socText;
    public TextView cpuGovernorText;
    public TextView androidVersionText;
    public TextView modelText;
    /**
     * Created in onResume and set to null in onPause, so it is non-null only while the fragment is
     * resumed; the refresh task reads it on every tick.
     */
    public Handler handler;
    /**
     * Background timer that schedules the refresh. A cancelled Timer cannot be reused, so onResume
     * builds a new one each time.
     */
    public Timer timer;

    /**
     * Runs getprop for the given name and returns the first line it prints, or null when the
     * command fails or prints nothing; every exception is swallowed. Callers compare the result
     * with "true".equals, so a null result reads as not supported.
     */
    public static String getSystemProperty(String propName) {
        String result = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + propName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            result = reader.readLine();
            reader.close();
        } catch (Exception ignored) {}
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_info_xml, container, false);
        brandText = view.findViewById(R.id.de_name);
        modelText = view.findViewById(R.id.de_modelx);
        androidVersionText = view.findViewById(R.id.de_version);
        timeZoneText = view.findViewById(R.id.de_r_t);
        productNameText = view.findViewById(R.id.infocc1);
        modelNameText = view.findViewById(R.id.infocc2);
        manufacturerText = view.findViewById(R.id.infocc3);
        deviceText = view.findViewById(R.id.infocc4);
        boardText = view.findViewById(R.id.infocc5);
        hardwareText = view.findViewById(R.id.infocc6);
        brandLabelText = view.findViewById(R.id.infocc7);
        androidNameText = view.findViewById(R.id.infocc8);
        sdkLevelText = view.findViewById(R.id.infocc9);
        languageText = view.findViewById(R.id.infocc10);
        buildDisplayText = view.findViewById(R.id.infocc11);
        buildDateText = view.findViewById(R.id.infocc12);
        buildIdText = view.findViewById(R.id.infocc13);
        securityPatchText = view.findViewById(R.id.infocc14);
        basebandText = view.findViewById(R.id.infocc15);
        timeZoneOffsetText = view.findViewById(R.id.infocc16);
        testKeysText = view.findViewById(R.id.infocc17);
        uptimeText = view.findViewById(R.id.infocc18);
        TextView supportedArchitecturesText = view.findViewById(R.id.infocc19);
        dynamicPartitionsText = view.findViewById(R.id.infocc20);
        superPartitionText = view.findViewById(R.id.infocc21);
        trebleText = view.findViewById(R.id.infocc22);
        architectureText = view.findViewById(R.id.infocc23);
        buildVariantText = view.findViewById(R.id.infocc24);
        abiText = view.findViewById(R.id.infocc25);
        socText = view.findViewById(R.id.infocc26);
        cpuGovernorText = view.findViewById(R.id.infocc27);
        TextView maxCpuFreqText = view.findViewById(R.id.infocc28);
        TextView minCpuFreqText = view.findViewById(R.id.infocc29);
        TextView maxGpuFreqText = view.findViewById(R.id.infocc30);
        TextView minGpuFreqText = view.findViewById(R.id.infocc31);
        TextView cpuName = view.findViewById(R.id.infocc32);
        TextView gpuUsage = view.findViewById(R.id.infocc33);
        TextView gpuName = view.findViewById(R.id.infocc34);
        TextView gpuFreq = view.findViewById(R.id.infocc35);
        TextView minGpuFreq1 = view.findViewById(R.id.infocc36);
        TextView maxGpuFreq1 = view.findViewById(R.id.infocc37);
        TextView deviceAi1 = view.findViewById(R.id.infocc38);
        TextView maxFreq = view.findViewById(R.id.infocc39);
        TextView channelAffinity = view.findViewById(R.id.infocc40);
        TextView deviceAi2 = view.findViewById(R.id.infocc41);
        TextView frequency = view.findViewById(R.id.infocc42);
        TextView minFreq = view.findViewById(R.id.infocc43);
        TextView color = view.findViewById(R.id.infocc44);
        TextView cpuCache3rd = view.findViewById(R.id.infocc45);
        TextView cpuCache2rd = view.findViewById(R.id.infocc46);
        TextView cpuCache1st = view.findViewById(R.id.infocc47);
        TextView color2 = view.findViewById(R.id.infocc48);
        TextView cpuName1 = view.findViewById(R.id.infocc49);

        // BRAND is upper-cased here but shown exactly as reported in brandLabelText.
        brandText.setText(Build.BRAND.toUpperCase());
        modelText.setText(Build.MODEL);
        androidVersionText.setText(String.valueOf(Build.VERSION.SDK_INT));
        timeZoneText.setText(TimeZone.getDefault().getID());
        productNameText.setText(Build.MODEL);
        modelNameText.setText(Build.MODEL);
        manufacturerText.setText(Build.MANUFACTURER);
        deviceText.setText(Build.DEVICE);
        boardText.setText(Build.BOARD);
        hardwareText.setText(Build.HARDWARE);
        brandLabelText.setText(Build.BRAND);
        String value;
        // Only API levels 21 to 31 get a name; any other level, including every level above S,
        // shows Unknown.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1 -> value = "Android 5.0/5.1 Lollipop";
            case Build.VERSION_CODES.M -> value = "Android 6.0 Marshmallow";
            case Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> value = "Android 7.0/7.1 Nougat";
            case Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> value = "Android 8.0/8.1 Oreo";
            case Build.VERSION_CODES.P -> value = "Android 9 Pie";
            case Build.VERSION_CODES.Q -> value = "Android 10";
            case Build.VERSION_CODES.R -> value = "Android 11";
            case Build.VERSION_CODES.S -> value = "Android 12";
            default -> value = "Unknown";
        }
        androidNameText.setText(value);
        androidVersionText.setText(value);
        sdkLevelText.setText(String.valueOf(Build.VERSION.SDK_INT));
        String language = Locale.getDefault().getDisplayLanguage();
        languageText.setText(language);
        String buildDisplay = Build.DISPLAY;
        buildDisplayText.setText(buildDisplay);
        long buildTime = Build.TIME;
        // The build time is in milliseconds since the epoch and is formatted in the device's
        // default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String buildDate = sdf.format(new Date(buildTime));
        buildDateText.setText(buildDate);
        String buildId = Build.ID;
        buildIdText.setText(buildId);
        String securityPatch = null;
        // SECURITY_PATCH exists only from M onward; below that the row gets null, which TextView
        // shows as empty text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            securityPatch = Build.VERSION.SECURITY_PATCH;
        }
        securityPatchText.setText(securityPatch);
        String baseband = Build.getRadioVersion();
        basebandText.setText(baseband);
        // The raw offset leaves out daylight saving. For example, +5:45 is 20700000 ms, which
        // gives 5 hours and 345 % 60 = 45 minutes, shown as "GMT +5:45". For -3:30, integer
        // division gives -3 hours and abs(-210 % 60) = 30 minutes, shown as "GMT -3:30".
        int timeZoneOffsetMillis = TimeZone.getDefault().getRawOffset();
        int timeZoneOffsetHours = timeZoneOffsetMillis / (3600 * 1000);
        int timeZoneOffsetMinutes = Math.abs((timeZoneOffsetMillis / (60 * 1000)) % 60);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GMT ");
        // A negative hour count already prints its own minus sign, so a plus is added only for
        // non-negative hours.
        if (timeZoneOffsetHours >= 0) {
            stringBuilder.append("+");
        }
        stringBuilder.append(timeZoneOffsetHours).append(":");
        // Pads single-digit minutes, so an offset of one hour shows "GMT +1:00" rather than "GMT
        // +1:0".
        if (timeZoneOffsetMinutes < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(timeZoneOffsetMinutes);
        String timeZoneOffset = stringBuilder.toString();
        timeZoneOffsetText.setText(timeZoneOffset);

        String testKeys = Build.TAGS;
        // A null TAGS value counts as no test keys.
        boolean areTestKeys = testKeys != null && testKeys.contains("test-keys");
        testKeysText.setText(areTestKeys ? "Yes" : "No");

        // Fills the uptime row once now; the timer started in onResume keeps it current.
        showUptime();

        boolean dynamicPartitions = "true".equals(getSystemProperty("ro.boot.dynamic_partitions"));
        dynamicPartitionsText.setText(dynamicPartitions ? "Support" : "Not Supported");

        // Stays "Not supported" when ls fails or prints no entry containing "super". A failing
        // command gives empty output rather than an exception.
        String superPartitionStatus = "Not supported";
        try {
            Process process = Runtime.getRuntime().exec("ls /dev/block/bootdevice/by-name");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("super")) {
                    superPartitionStatus = "Supported";
                    break;
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        superPartitionText.setText(superPartitionStatus);


        boolean treble = "true".equals(getSystemProperty("ro.treble.enabled"));
        trebleText.setText(treble ? "Support" : "Not Supported");


        String arch = System.getProperty("os.arch");
        // For example, "aarch64" contains "64" and maps to ARM 64-bit, and "armv7l" maps to ARM
        // 32-bit. Any value matching neither family is shown unchanged.
        if (arch.contains("arm") || arch.contains("aarch64")) {
            arch = arch.contains("64") ? "ARM 64-bit" : "ARM 32-bit";
        } else if (arch.contains("x86")) {
            arch = arch.contains("64") ? "x86 64-bit" : "x86 32-bit";
        }
        architectureText.setText(arch);


        StringBuilder abiBuilder = new StringBuilder();
        // Each ABI is followed by a newline, so the text also ends with one.
        for (String abi : Build.SUPPORTED_ABIS) {
            abiBuilder.append(abi).append("\n");
        }
        String supportedAbis = abiBuilder.toString();
        abiText.setText(supportedAbis);


        String soc = Build.HARDWARE;
        socText.setText(soc);


        // Stays empty if the file cannot be read. An empty file makes readLine return null, which
        // TextView shows as empty text.
        String cpuGovernor = "";
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor"));
            cpuGovernor = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cpuGovernorText.setText(cpuGovernor);
        return view;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling the timer stops future runs, and clearing the handler drops ticks that were
        // already posted, so no refresh touches the view while the fragment is paused.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Handler() binds to the calling thread's looper, which here is the main thread, so posted
        // work can touch views. The handler must exist before scheduling, because with a delay of
        // 0 the first run can read it at once.
        handler = new Handler();
        timer = new Timer();
        RefreshTask task = new RefreshTask(this);
        // Runs first with no delay, then every 1000 ms on the timer's own thread.
        timer.schedule(task, 0, 1000);
    }

    /** Sets the uptime row; onCreateView and the refresh each second both call it. */
    public final void showUptime() {
        // Counts time since boot, including deep sleep. For example, 90061000 ms gives 90061 s,
        // 1501 min, 25 h and 1 day, shown as "1 days 1 hours 1 minutes 1 seconds".
        long uptimeMillis = SystemClock.elapsedRealtime();
        long uptimeSeconds = uptimeMillis / 1000;
        long uptimeMinutes = uptimeSeconds / 60;
        long uptimeHours = uptimeMinutes / 60;
        long uptimeDays = uptimeHours / 24;

        StringBuilder uptimeBuilder = new StringBuilder();
        // A unit is shown whenever the total in that unit is above zero, so a zero remainder still
        // appears; exactly one day reads "1 days 0 hours 0 minutes 0 seconds". With less than one
        // second of uptime the row is empty.
        if (uptimeDays > 0) {
            uptimeBuilder.append(uptimeDays).append(" days ");
        }
        if (uptimeHours > 0) {
            uptimeBuilder.append(uptimeHours % 24).append(" hours ");
        }
        if (uptimeMinutes > 0) {
            uptimeBuilder.append(uptimeMinutes % 60).append(" minutes ");
        }
        if (uptimeSeconds > 0) {
            uptimeBuilder.append(uptimeSeconds % 60).append(" seconds");
        }
        String uptime = uptimeBuilder.toString();
        uptimeText.setText(uptime);
    }

    /**
     * Reads the first line as a whole number and divides it by 1000 with truncation, so "1804800"
     * becomes "1804 MHz". A missing file throws IOException, and an empty or non-numeric line
     * throws NumberFormatException.
     */
    public static String readCpuFrequency(String path) throws IOException {
        RandomAccessFile cpuInfoFile = new RandomAccessFile(path, "r");
        String firstLine = cpuInfoFile.readLine();
        cpuInfoFile.close();
        return (Long.parseLong(firstLine) / 1000) + " MHz";
    }
}

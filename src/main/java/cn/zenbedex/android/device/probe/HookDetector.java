package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HookDetector {
    private static final HookDetector INSTANCE=new HookDetector();
    private Context appContext;
    private String[] encodedStrings={decode("0b3f617c2d723825722a69366423",50),decode("0b556116231824537a42695164516d58",88),
        decode("0b1761542a49314f384f3d47324a34017e106a1d67156a",26),decode("0b7a6139233a28277f7f606466657268",119),
        decode("0b2561663e7e3f793f387c347a3a70",40)};
    private HookDetector(){}
    public static HookDetector getInstance(){
        return INSTANCE;
    }

    public String detect(Context context){
        // The application context is kept so later probes do not hold on to an activity.
        appContext=context.getApplicationContext();
        String hookResult=null;
        try{
            JSONObject mapsHook=probeMapsEntries();
            String procHook=(String)HelperJNI.exprot(25,new Object[]{1});
            JSONObject procResult=new JSONObject();
            JSONObject reflectHook=probeReflectionHook();
            JSONObject fdHook=probeFdLinks(appContext.getApplicationInfo().dataDir);
            procResult.put(decode("0b4d6e4b6664577e73547b0f",71), procHook);
            if(mapsHook==null&&procHook==null&&reflectHook==null&&fdHook==null){
                // With no probe reporting anything, the result is null rather than an empty JSON
                // array.
                return hookResult;
            }
            JSONArray results=new JSONArray();
            if(mapsHook!=null){ results.put(mapsHook); }
            // The wrapper object is added, not the raw string, so every array element is a JSON
            // object.
            if(procHook!=null){ results.put(procResult); }
            if(reflectHook!=null){ results.put(reflectHook); }
            if(fdHook!=null){ results.put(fdHook); }
            return results.toString();
        } catch(Exception e) {

        }
        // Any exception from a probe or from JSON building ends here, and the whole detection
        // reports null.
        return hookResult;

    }


    private JSONObject probeReflectionHook(){
        Method method=null;
        Class<?> targetClass=null;
        try{
            targetClass=Class.forName(decode("09356b2376257b6f206e3d6b7f1645114c1a450b5e0a",59));
            method=targetClass.getDeclaredMethod(decode("0f6476",103));
        }catch(Throwable th){
            method=null;
        }
        // Missing class or method means the probe cannot run, so it reports nothing instead of a
        // partial result.
        if (targetClass==null||method==null){ return null; }
        Object referenceValue;
        try{
            Class<?> referenceClass=Class.forName(decode("09216b3776317b7b346a34345b164c0b53144e197a35753a733864",47));
            Field referenceField=referenceClass.getDeclaredField(decode("21386b2f7630692d6419481647104507643d6334683d792678",49));
            referenceField.setAccessible(true);
            // The static field is read with the class as receiver; for a static field the receiver
            // is ignored.
            referenceValue=referenceField.get(referenceClass);
        }catch(Throwable th){
            th.printStackTrace();
            referenceValue=null;
        }
        if (referenceValue==null) return null;
        Object invokeResult=null;
        try{
            // Invocation failures leave invokeResult null, which skips every later step and yields
            // an empty object.
            invokeResult=method.invoke(referenceValue);
        } catch(Exception e) { }
        Class<?> resultClass=null;
        if(invokeResult!=null) resultClass=invokeResult.getClass();
        Object innerResult=null;
        if(resultClass!=null){
            try{
                innerResult=resultClass.getDeclaredMethod(decode("0951507a57705667",66)).invoke(invokeResult);
            }catch(Throwable th){
                innerResult=null;
            }
        }
        Class<?> innerClass=null;
        if(innerResult!=null) innerClass=innerResult.getClass();
        Class<?> handlerClass=null;
        // A proxied result exposes the class of its invocation handler
        if(invokeResult instanceof Proxy){
            handlerClass=Proxy.getInvocationHandler(invokeResult).getClass();
        }
        // The returned object may be empty when nothing could be resolved; it is never null past
        // this point.
        JSONObject result=new JSONObject();
        try{
            if(resultClass!=null)result.put(decode("1b5974507f596e426f",66),resultClass.getName());
            if(innerClass!=null)result.put(decode("0a7b65716466",113),innerClass.getName());
            if(handlerClass!=null)result.put(decode("002367296f2078",43),handlerClass.getName());
        }catch(Exception e){

        }
        return result;
    }

    private static JSONObject probeMapsEntries(){
        JSONObject result = new JSONObject();
        String pattern = readMaskedValue();
        // Without a pattern from readMaskedValue there is nothing to match, so the probe is
        // skipped.
        if (pattern == null || pattern.length() == 0) return null;
        String tt_output = (String)HelperJNI.exprot(34,new Object[]{0});
        if (TextUtils.isEmpty(tt_output)) { return null;}
        String[] tt_maps=tt_output.split(decode("62",47));
        if (tt_maps == null || tt_maps.length <=0 ) { return null;}
        int count=0;
        for (int di=0; di < tt_maps.length;di ++ ){
            if(tt_maps[di].contains(pattern)){
                int nameStart=tt_maps[di].lastIndexOf(decode("48",46));
                // When no separator is found, or it is the first character, the whole line is used
                // as the name.
                nameStart=nameStart<=0?0:nameStart+1;
                String rp=String.format(Locale.US,decode("476a2a7f3f31743461212f2b79",32),tt_maps[di].substring(nameStart,tt_maps[di].length()));
                File fr = new File(rp);
                if  (fr.exists()){
                    try{
                        result.put(decode("0e17630f7218",25),pattern);
                        // The line index is appended to the keys so several matches never
                        // overwrite each other.
                        result.put(decode("0b616e6766595a541e",107)+di,fr.getAbsolutePath());
                        result.put(decode("0b646e62665c5a511e",110)+di+decode("486d256a2e2f",32),tt_maps[di]);
                    }catch(JSONException js){
                        js.printStackTrace();
                    }
                    count++;
                }
            }
        }
        // A single match is not reported; at least two matching entries with existing files are
        // required.
        if(count>1){
            return result;
        }
        return null;
    }


    private static String readMaskedValue(){
        String t = new String(ResourceLoader.loadBytes(decode("47292d3421787d6e74643d28393d242721",119)));
        if (t.length() == 0 ) {return null;}
        int  point = t.lastIndexOf(decode("1d4878",85));
        // When the end marker is missing or at index 0, the value runs to the end of the text.
        int rr = t.lastIndexOf(decode("470c3601",82));
        if (rr <= 0){
            rr=t.length();
        }
        if( point < 0 ) { return null;}
        // The four characters after the found marker are skipped before the number starts.
        String start_str  = t.substring(point+4 ,rr);
        try{
            start_str=start_str.replaceAll(decode("62",41),"");
            boolean isDigit=isAllDigits(start_str);
            if(isDigit){
                // The stored number is offset by 10000, so "10042" becomes 42 before formatting.
                String streng = String.format(Locale.US, decode("1d501a6e5e2f",20),Integer.parseInt(start_str)-10000);
                return streng;
            }
            return null;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
    private static boolean isAllDigits(String cho){
        // Null or empty input is not treated as a number.
        if(cho==null|| cho.length()==0){
            return false;
        }
        for(int i=0;i<cho.length();i++){
            if(!Character.isDigit(cho.charAt(i))){
                return false;
            }
        }
        return true;
    }

    // Opens a file in the given directory and checks where its descriptor link really points
    private JSONObject probeFdLinks(String path){
        FileOutputStream fcout=null;
        JSONObject result=new JSONObject();
        try{
            String cm1=decode("1c394f125e0459",40);
            // The file is created in the app's data directory, which the process can always write.
            String cp= path+File.separator + cm1;
            fcout=new FileOutputStream(cp);
            FileDescriptor fcd=fcout.getFD();
            Field fcdi= fcd.getClass().getDeclaredField(decode("0c29723963227a26613b",41));
            fcdi.setAccessible(true);
            // The descriptor's integer is read by reflection because FileDescriptor does not
            // expose it publicly.
            int ckk = (Integer) fcdi.get(fcd);
            Path pthr=Paths.get(String.format(Locale.US,decode("470f2d12215e7d4874423d0b3f403501",81),ckk));
            String fpath=Files.readSymbolicLink(pthr).toString();
            // If the link's last path segment differs from the created file name, the mismatch is
            // reported with both names.
            if(!fpath.substring(fpath.lastIndexOf(File.separator)).equals(File.separator+cm1)){
                result.put(decode("0e1a",25),decode("2e7b4b14340940",114)+File.separator+cm1+decode("484c5e4e34",65)+fpath.substring(fpath.lastIndexOf(File.separator)));
            }else{
                fpath=fpath.replace(cm1,decode("465d",92));
                File fr= new File(fpath);
                if(fr.canRead()){
                    result.put(decode("0e4f",76),decode("2e404151",67));
                }else{
                    // The only null return: the link matched the expected name and the derived
                    // path is unreadable.
                    return null;
                }
            }
        }catch(Exception ex){
            // Failures are recorded in the result with the exception message, so an error still
            // yields a non-null object.
            ex.printStackTrace();
            try{
                result.put(decode("0e535d69",80),ex.getMessage());
            }catch(JSONException js){
                js.printStackTrace();
            }
        }finally{
            if(fcout!= null){
                try{
                    // Closed in finally so the descriptor is released on every path, including the
                    // early return.
                    fcout.close();
                }catch(Exception e){
                }
            }
        }
        return result;
    }

    // Hex-decodes the input and unmasks each byte with the previous raw byte and the key
    public static String decode(String obj, int strategy) {

        try {

            int hexlen = obj.length();
            // An odd-length input drops its last hex digit.
            int bitlen = hexlen / 2;

            char[] hexchars = obj.toCharArray();
            byte[] bonchars = new byte[bitlen];

            for (int i = 0; i < bitlen; i++) {
                int tr = i * 2;
                // Only lowercase hex digits are accepted; an uppercase digit gives -1 and corrupts
                // the byte.
                int od = "0123456789abcdef".indexOf(hexchars[tr]);
                od = od << 4;

                int tt = "0123456789abcdef".indexOf(hexchars[tr + 1]);
                bonchars[i] = (byte) (od | tt);
            }
            byte ts = (byte) (strategy ^ 0x01);

            // The first byte is unmasked with a fixed constant only, since there is no previous
            // byte.
            byte lg = (byte) (bonchars[0] ^ 0x68);
            bonchars[0] = lg;
            for (int l = 1; l < bitlen; l++) {
                byte current = bonchars[l];
                // Each byte is unmasked with the previous still-masked byte, so lg takes the raw
                // value, not the decoded one. For "6869" with strategy 1, ts is 0, byte 0 becomes
                // 0x00 and byte 1 becomes 0x69^0x68 = 0x01.
                bonchars[l] = (byte) (lg ^ current ^ ts);
                lg = current;
            }
            return new String(bonchars, "utf-8");
        } catch (Exception ee) {
            ee.printStackTrace();
            // On any failure, including an empty input that leaves no first byte, an empty string
            // is returned.
            return "";
        }
    }
}

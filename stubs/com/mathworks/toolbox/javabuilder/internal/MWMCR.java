// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MWMCR {
    private File fDirectory;

    private MWMCR(File directory) {
        fDirectory = directory;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class cls, String componentName,
                                    String componentId, int[] version) throws MWException {
        File directory = options.getExtractLocation().getDirectory(componentId);
        // Copies a single plain componentName.m file, whereas the MATLAB Runtime extracts a
        // compiled CTF archive.
        String archive = componentName + ".m";
        try (InputStream in = options.getCtfSource().open(archive)) {
            directory.mkdirs();
            Files.copy(in, directory.toPath().resolve(archive), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
        return new MWMCR(directory);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        int nargout = lhs.size();
        if (fDirectory == null) {
            throw new MWException("The component instance has been disposed");
        }
        String call = "";
        for (Object arg : rhs) {
            call += (call.isEmpty() ? "" : ", ") + (arg instanceof Number
                ? Double.toString(((Number) arg).doubleValue())
                : "'" + String.valueOf(arg).replace("'", "''") + "'");
        }
        String outputs = "o{1:" + nargout + "}";
        String script = "[" + outputs + "] = " + signature.functionName + "(" + call + "); printf('%.17g\\n', " + outputs + ");";
        List<String> lines = new ArrayList<String>();
        try {
            File errors = File.createTempFile("octave", ".err");
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--eval", script)
                .directory(fDirectory).redirectError(errors).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(octave.getInputStream()));
            for (String line; (line = out.readLine()) != null; ) {
                lines.add(line);
            }
            int status = octave.waitFor();
            String message = new String(Files.readAllBytes(errors.toPath())).trim();
            errors.delete();
            if (status != 0) {
                throw new MWException(message);
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
        int printed = lines.size() - nargout;
        for (int i = 0; i < lines.size(); i++) {
            if (i < printed) {
                System.out.println(lines.get(i));
            } else {
                // Prints each output as a number with 17 significant digits and parses it back as
                // a Double. Only numeric scalars survive this, unlike the MATLAB Runtime, which
                // returns MWArray objects.
                lhs.set(i - printed, Double.valueOf(lines.get(i).replace("Inf", "Infinity")));
            }
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        invoke(new ArrayList(), Arrays.asList(args), signature);
    }

    public void dispose() {
        fDirectory = null;
    }
}

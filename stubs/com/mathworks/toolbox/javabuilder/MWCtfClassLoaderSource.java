// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

public class MWCtfClassLoaderSource extends MWCtfSource {
    private final Class fClass;

    public MWCtfClassLoaderSource(Class cls) {
        fClass = cls;
    }

    public InputStream open(String archive) {
        return fClass.getResourceAsStream(archive);
    }
}

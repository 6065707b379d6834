// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
    private MWCtfExtractLocation fExtractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;
    private MWCtfSource fCtfSource;

    public MWComponentOptions(Object... options) {
        for (Object option : options) {
            if (option instanceof MWCtfExtractLocation) {
                fExtractLocation = (MWCtfExtractLocation) option;
            } else {
                fCtfSource = (MWCtfSource) option;
            }
        }
    }

    public MWComponentOptions(MWComponentOptions other) {
        this(other.fExtractLocation, other.fCtfSource);
    }

    public MWCtfExtractLocation getExtractLocation() {
        return fExtractLocation;
    }

    public MWCtfSource getCtfSource() {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource source) {
        fCtfSource = source;
    }
}

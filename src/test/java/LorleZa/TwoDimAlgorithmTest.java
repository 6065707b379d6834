/*
 * Checks that TwoDimAlgorithm finds the same source point however it is called: with Java arrays
 * or lists, through main with string arguments, from a folder holding the MATLAB file, and through
 * an RMI registry. It also checks that it refuses calls after disposal or with the wrong number of
 * inputs. Every location test shares INPUT, whose three time differences are filled in by the
 * static block before any test runs.
 */
package LorleZa;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TwoDimAlgorithmTest {
    /** Sensors (-5,1) (20,2) (18,25) (0,30), speed 3000; t21, t31, t41 from a source at (4,9). */
    static final Object[] INPUT = {-5.0, 1.0, 20.0, 2.0, 18.0, 25.0, 0.0, 30.0, 0, 0, 0, 3000};

    static {
        for (int i = 1; i < 4; i++) {
            // Fills slots 8 to 10 with each sensor's arrival delay behind sensor 0 and leaves slot
            // 11 as the speed; for sensor 1, (hypot(16,-7) - hypot(-9,-8)) / 3000 = (17.464 -
            // 12.042) / 3000 ≈ 0.0018075.
            INPUT[7 + i] = (distance(i) - distance(0)) / 3000;
        }
    }

    static double distance(int sensor) {
        // Reads only slots 0 to 7, the Double coordinates, so the Integer placeholders at 8 to 10
        // are never cast here.
        return Math.hypot((Double) INPUT[2 * sensor] - 4, (Double) INPUT[2 * sensor + 1] - 9);
    }

    static void assertLocation(Object[] xy) {
        // Casts the outputs to Double, so the test also requires scalar Double results.
        assertArrayEquals(new double[] {4, 9}, new double[] {(Double) xy[0], (Double) xy[1]}, 1e-9);
    }

    @Test
    public void locatesFromJava() throws MWException {
        TwoDimAlgorithm algorithm = new TwoDimAlgorithm();
        assertLocation(algorithm.LorleZa(2, INPUT));
        Object[] lhs = new Object[2];
        algorithm.LorleZa(lhs, INPUT);
        assertLocation(lhs);
        // Arrays.asList gives a fixed-size list of two nulls that still supports set, so the call
        // can fill it in place.
        List list = Arrays.asList(new Object[2]);
        algorithm.LorleZa(list, Arrays.asList(INPUT));
        assertLocation(list.toArray());
    }

    @Test
    public void locatesFromCommandLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Swaps System.out to capture what main prints, and restores it before the assertion runs.
        System.setOut(new PrintStream(printed));
        // Uses corners of a 10 by 10 square with speed 4000, and expects the source (3,7); for
        // example, (hypot(7,7) - hypot(3,7)) / 4000 ≈ 5.709e-4.
        TwoDimAlgorithm.main("0 0 10 0 10 10 0 10 5.709304576869392e-4 0 -8.43283104686156e-4 4000".split(" "));
        System.setOut(out);
        assertEquals("x = 3\ny = 7\n", printed.toString());
    }

    @Test
    public void locatesFromFolder() throws Exception {
        Path folder = Files.createTempDirectory("LorleZa");
        String path = folder.toString();
        // The empty folder has no TwoDim4SLocation.m, so construction must fail with that name in
        // the message.
        assertTrue(assertThrows(MWException.class, () -> new TwoDimAlgorithm(path)).getMessage().contains("TwoDim4SLocation.m"));
        try (InputStream in = getClass().getResourceAsStream("TwoDim4SLocation.m")) {
            Files.copy(in, folder.resolve("TwoDim4SLocation.m"));
        }
        assertLocation(new TwoDimAlgorithm(path).LorleZa(2, INPUT));
    }

    @Test(expected = MWException.class)
    public void refusesCallsAfterDisposeAll() throws MWException {
        TwoDimAlgorithm algorithm = new TwoDimAlgorithm();
        TwoDimAlgorithm.disposeAllInstances();
        algorithm.LorleZa(2, INPUT);
    }

    @Test
    public void refusesWrongCalls() throws MWException {
        TwoDimAlgorithm algorithm = new TwoDimAlgorithm();
        // Copying to 11 elements drops the speed, the last input.
        MWException e = assertThrows(MWException.class, () -> algorithm.LorleZa(2, Arrays.copyOf(INPUT, 11)));
        assertTrue(e.getMessage().contains("'v' undefined"));
    }

    @Test
    public void locatesThroughRmi() throws Exception {
        int port;
        // Port 0 lets the OS pick a free port, and the socket is closed again so the registry can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        LocateRegistry.createRegistry(port).bind("LorleZa", RemoteProxy.newProxyFor(new TwoDimAlgorithm(), TwoDimAlgorithmRemote.class));
        TwoDimAlgorithmRemote remote = (TwoDimAlgorithmRemote) LocateRegistry.getRegistry("localhost", port).lookup("LorleZa");
        assertLocation(remote.LorleZa(2, INPUT));
        // Copying to 13 elements appends a null. Through the proxy, the failure comes back as a
        // RemoteException that keeps the original message.
        RemoteException e = assertThrows(RemoteException.class, () -> remote.LorleZa(2, Arrays.copyOf(INPUT, 13)));
        assertTrue(e.getMessage().contains("too many inputs"));
        remote.dispose();
    }
}

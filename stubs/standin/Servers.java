// Stands in for the outside world at start-up: starts the cloud and one device stand-in and prints where they are.
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage: {@code java standin.Servers [--cloud-port N] [--device-port N] [--hostname NAME]
 * [--code CODE] [--cloud-name NAME]...}. Ports default to 0 (any free port on 127.0.0.1); the device
 * certificate carries SAN DNS {@code <hostname>.local}. Prints one {@code key=value} line each and
 * runs until killed.
 */
public final class Servers {
    public final CloudServer cloud;
    public final DeviceServer device;

    public Servers(int cloudPort, List<String> cloudNames, int devicePort, String hostname, String code) throws Exception {
        device = new DeviceServer(code, hostname, devicePort).start();
        cloud = new CloudServer(cloudPort, cloudNames).addDevice(device).start();
    }

    public void stop() {
        cloud.stop();
        device.stop();
    }

    public static void main(String[] args) throws Exception {
        int cloudPort = 0, devicePort = 0;
        String hostname = null, code = null;
        List<String> names = new ArrayList<>();
        for (int k = 0; k + 1 < args.length; k += 2) {
            switch (args[k]) {
                case "--cloud-port": cloudPort = Integer.parseInt(args[k + 1]); break;
                case "--device-port": devicePort = Integer.parseInt(args[k + 1]); break;
                case "--hostname": hostname = args[k + 1]; break;
                case "--code": code = args[k + 1]; break;
                case "--cloud-name": names.add(args[k + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[k]);
            }
        }
        if (names.isEmpty()) names = List.of("localhost", "api.example", "127.0.0.1");
        Servers s = new Servers(cloudPort, names, devicePort, hostname, code);
        System.out.println("cloud.url=https://127.0.0.1:" + s.cloud.port());
        System.out.println("cloud.certificateSHA256=" + s.cloud.tls.sha256);
        System.out.println("device.url=https://127.0.0.1:" + s.device.port());
        System.out.println("device.hostname=" + s.device.hostname + ".local");
        System.out.println("device.code=" + s.device.deviceCode);
        System.out.println("device.certificateSHA256=" + s.device.certificateSHA256());
        System.out.flush();
        Thread.currentThread().join();
    }
}

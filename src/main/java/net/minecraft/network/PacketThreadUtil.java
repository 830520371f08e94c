package net.minecraft.network;

import net.minecraft.util.IThreadListener;

public class PacketThreadUtil
{
    public static <T extends PacketHandler> void ensureProcessedOnMainThread(final Packet<T> packet, final T handler, IThreadListener listener) throws QuickExitException
    {
        if (!listener.isCallingFromMinecraftThread())
        {
            listener.addScheduledTask(new Runnable()
            {
                public void run()
                {
                    packet.processPacket(handler);
                }
            });
            throw QuickExitException.INSTANCE;
        }
    }
}

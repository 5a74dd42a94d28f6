// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.healthcheck.main;

import com.misaria.common.enums.entrypoint.MisaRiaCommonEntryPointType;
import java.io.Serializable;

public class MisaRiaCommonMainServerHealthCheckStatusDetail implements Serializable {

	private final MainServerStatusDetail[] mainServerStatusDetails;

	private final long jvmTotalMemory;

	private final long jvmMaxMemory;

	private final long jvmFreeMemory;

	private final double jvmProcessCpuLoad;

	public MisaRiaCommonMainServerHealthCheckStatusDetail(MainServerStatusDetail[] mainServerStatusDetails, long jvmTotalMemory, long jvmMaxMemory, long jvmFreeMemory, double jvmProcessCpuLoad) {
		this.mainServerStatusDetails = mainServerStatusDetails;
		this.jvmTotalMemory = jvmTotalMemory;
		this.jvmMaxMemory = jvmMaxMemory;
		this.jvmFreeMemory = jvmFreeMemory;
		this.jvmProcessCpuLoad = jvmProcessCpuLoad;
	}

	public MainServerStatusDetail[] getMainServerStatusDetails() {
		return mainServerStatusDetails;
	}

	public long getJvmTotalMemory() {
		return jvmTotalMemory;
	}

	public long getJvmMaxMemory() {
		return jvmMaxMemory;
	}

	public long getJvmFreeMemory() {
		return jvmFreeMemory;
	}

	public double getJvmProcessCpuLoad() {
		return jvmProcessCpuLoad;
	}

	public static class MainServerStatusDetail implements Serializable {

		private final Long activeThreads;

		private final Long maxThreads;

		private final String name;

		private final MisaRiaCommonEntryPointType misaRiaCommonEntryPointType;

		public MainServerStatusDetail(Long activeThreads, Long maxThreads, String name, MisaRiaCommonEntryPointType misaRiaCommonEntryPointType) {
			this.activeThreads = activeThreads;
			this.maxThreads = maxThreads;
			this.name = name;
			this.misaRiaCommonEntryPointType = misaRiaCommonEntryPointType;
		}

		public Long getActiveThreads() {
			return activeThreads;
		}

		public Long getMaxThreads() {
			return maxThreads;
		}

		public String getName() {
			return name;
		}

		public MisaRiaCommonEntryPointType getMisaRiaCommonEntryPointType() {
			return misaRiaCommonEntryPointType;
		}
	}
}

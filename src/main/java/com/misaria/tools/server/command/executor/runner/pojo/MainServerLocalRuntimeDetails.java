/*
 * Wraps one main-server health-check snapshot and derives display values from it. JVM memory, CPU
 * and thread readings pass through only when the snapshot exists and the reading is zero or more;
 * otherwise the getter returns null. Each derived value (used memory, load percentages, free
 * threads) returns null as soon as any input it needs is null.
 */
package com.misaria.tools.server.command.executor.runner.pojo;

import com.misaria.common.enums.entrypoint.MisaRiaCommonEntryPointType;
import com.misaria.common.healthcheck.main.MisaRiaCommonMainServerHealthCheckStatusDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO with local runtime details for Main Server.
 */
public class MainServerLocalRuntimeDetails {
	
	/**
	 * May be null; every getter checks it first, so an instance built with null yields only nulls
	 * and an empty server list.
	 */
	private MisaRiaCommonMainServerHealthCheckStatusDetail statusDetails;
	
	public MainServerLocalRuntimeDetails(MisaRiaCommonMainServerHealthCheckStatusDetail statusDetails) {
		this.statusDetails = statusDetails;
	}
	
	public MisaRiaCommonMainServerHealthCheckStatusDetail getStatusDetails() {
		return statusDetails;
	}
	
	/**
	 * Builds a new list on each call, with one ServerStatusDetail per entry of the snapshot's
	 * main-server array, in array order; with no snapshot it returns an empty list rather than
	 * null.
	 */
	public List<ServerStatusDetail> getServerStatusDetails() {
		if(statusDetails == null) {
			return new ArrayList<>();
		}
		List<ServerStatusDetail> serverStatusDetails = new ArrayList<>(statusDetails.getMainServerStatusDetails().length);
		for(MisaRiaCommonMainServerHealthCheckStatusDetail.MainServerStatusDetail statusDetail : statusDetails.getMainServerStatusDetails()) {
			serverStatusDetails.add(new ServerStatusDetail(statusDetail.getActiveThreads(), statusDetail.getMaxThreads(), statusDetail.getName(), statusDetail.getMisaRiaCommonEntryPointType()));
		}
		
		return serverStatusDetails;
	}
		
	/**
	 * A negative reading counts as no information and becomes null; max memory, free memory and
	 * CPU load follow the same rule.
	 */
	public Long getTotalMemory() {
		return (statusDetails != null && statusDetails.getJvmTotalMemory() >= 0 ? statusDetails.getJvmTotalMemory() : null);
	}
	
	public Long getMaxMemory() {
		return (statusDetails != null && statusDetails.getJvmMaxMemory() >= 0 ? statusDetails.getJvmMaxMemory() : null);
	}
	
	public Long getFreeMemory() {
		return (statusDetails != null && statusDetails.getJvmFreeMemory() >= 0 ? statusDetails.getJvmFreeMemory() : null);
	}
	
	/**
	 * Returns used memory or null when there is no information.
	 * 
	 * @return used memory
	 */
	public Long getUsedMemory() {
		Long totalMemory = getTotalMemory();
		Long freeMemory = getFreeMemory();
		if(totalMemory == null || freeMemory == null) {
			return null;
		} else {
			// Example: total 512 and free 128 give 384.
			return totalMemory - freeMemory;
		}
	}
	
	/**
	 * Returns percentage memory load to total or null when there is no information.
	 * 
	 * @return memory load
	 */
	public Double getMemoryLoadToTotal() {
		Long totalMemory = getTotalMemory();
		Long usedMemory = getUsedMemory();
		if(totalMemory == null || usedMemory == null) {
			return null;
		} else {
			// The result is a percentage, not a fraction: used 384 of total 512 gives 75.0.
			return ((double) usedMemory / (double) totalMemory) * 100;
		}
	}
	
	/**
	 * Returns percentage memory load to max or null when there is no information.
	 * 
	 * @return memory load
	 */
	public Double getMemoryLoadToMax() {
		Long maxMemory = getMaxMemory();
		Long usedMemory = getUsedMemory();
		if(maxMemory == null || usedMemory == null) {
			return null;
		} else {
			// Divides by max instead of total, so used 384 with max 1024 gives 37.5.
			return ((double) usedMemory / (double) maxMemory) * 100;
		}
	}
	
	public Double getCpuLoad() {
		return (statusDetails != null && statusDetails.getJvmProcessCpuLoad() >= 0 ? statusDetails.getJvmProcessCpuLoad() : null);
	}
	
	/**
	 * Thread figures for one entry point, copied from one element of the snapshot array by
	 * getServerStatusDetails.
	 */
	public class ServerStatusDetail {
		
		private Long activeThreads;
		private Long maxThreads;
		private String name;
		private MisaRiaCommonEntryPointType misaRiaCommonEntryPointType;
		
		public ServerStatusDetail(Long activeThreads, Long maxThreads, String name, MisaRiaCommonEntryPointType misaRiaCommonEntryPointType) {
			this.activeThreads = activeThreads;
			this.maxThreads = maxThreads;
			this.name = name;
			this.misaRiaCommonEntryPointType = misaRiaCommonEntryPointType;
		}
		
		public String getName() {
			return name;
		}
		
		public MisaRiaCommonEntryPointType getMisaRiaCommonEntryPointType() {
			return misaRiaCommonEntryPointType;
		}
		
		public Long getMaxThreads() {
			// A negative count is reported as null, as in the outer memory getters.
			return (maxThreads >= 0 ? maxThreads : null);
		}
		
		public Long getActiveThreads() {
			return (activeThreads >= 0 ? activeThreads : null);
		}
		
		/**
		 * Returns free threads or null when there is no information.
		 * 
		 * @return free threads
		 */
		public Long getFreeThreads() {
			Long allThreads = getMaxThreads();
			Long activeThreads = getActiveThreads();
			if(allThreads == null || activeThreads == null) {
				return null;
			} else {
				return allThreads - activeThreads;
			}
		}
		
		/**
		 * Returns percentage threads load or null when there is no information.
		 * 
		 * @return threads load
		 */
		public Double getThreadsLoad() {
			Long allThreads = getMaxThreads();
			Long activeThreads = getActiveThreads();
			if(allThreads == null || activeThreads == null) {
				return null;
			} else {
				// Example: max 200 and active 50 give 150 free threads and a load of 25.0.
				return ((double) activeThreads / (double) allThreads) * 100;
			}
		}
		
	}

}

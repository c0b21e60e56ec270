/*
 * Defines a custom FHIR DSTU3 resource for a radiation therapy prescription, registered with HAPI
 * through @ResourceDef, whose @Child fields the HAPI parser reads, in their order values, to
 * serialize and parse it. Nested @Block classes hold grouped details: treatment mode,
 * fractionation, per-anatomy dose, treatment site and course. Each block has its own deep copy and
 * emptiness check, and the resource's copy() calls theirs. A Status enum and its EnumFactory map
 * lowercase status codes to constants and back, while the resource's own status field is stored as
 * a CodeableConcept. Accessors store and return the live objects without copying them.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.Base;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.EnumFactory;
import org.hl7.fhir.dstu3.model.Enumeration;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.PrimitiveType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.ResourceType;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.instance.model.api.IBaseBackboneElement;

/**The prescription element is an extension to the Fhir Specification.
 * The Prescription Element provides the prescription information. */

@ResourceDef(name = "RTPrescription", profile = "http://selvanor.com/fhir/resources/RTPrescription")
public class RTPrescription extends DomainResource {

	/**
	 * Version id for Java serialization of this resource; changing it makes previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = -7495398155L;

	@Child(name = "priorPrescription", type = {Reference.class}, order = 1, min = 0, max = 1, summary = true)
	@Description(shortDefinition="Prior Prescription of this Prescription")
	protected Reference priorPrescription;

	@Child(name = "subject", type = {Reference.class }, order = 2, min = 0, max = 1, summary = true)
	@Description(shortDefinition="Patient to whom this Prescription belongs to")
	protected Reference subject;

	@Child(name = "name", type = { StringType.class }, order = 3, min = 0, max = 1, summary = true )
	@Description(shortDefinition="User defined Name given to Prescription")
	protected StringType name;

	@Child(name = "note", type = { StringType.class }, order = 4, min = 0, max = 1, summary = true )
	@Description(shortDefinition="User defined notes for Prescription")
	protected StringType note;

	@Child(name = "treatmentMode", type = { TreatmentMode.class }, order = 5, min = 0, max = 1, summary = true)
	@Description(shortDefinition="Treatment modality defined in Prescription")
	protected TreatmentMode treatmentMode;

	@Child(name = "fractionation", type = { Fractionation.class }, order = 6, min = 0, max = 1, summary = true)
	@Description(shortDefinition="Fractionation details defined in Prescription")
	protected Fractionation fractionation;

	/**
	 * The empty type array leaves HAPI to take the element type from the List's generic parameter.
	 * min = 1 declares in the model that at least one dose entry is required, but the setter
	 * accepts any list, including null.
	 */
	@Child(name = "doseInformation", type = {}, order = 7, min = 1, max = Child.MAX_UNLIMITED, summary = true)
	@Description(shortDefinition="Dose Information")
	protected List<DoseInformation> doseInformation;

	/**
	 * The field is a coded concept and is not typed by the Status enum below, so a caller moving
	 * between the two must convert the codes itself.
	 */
	@Child(name = "status", type = { CodeableConcept.class }, order = 8, min = 1, max = 1, summary = true )
	@Description(shortDefinition="draft | reviewed | approved | retired | errorout - type of status")
	protected CodeableConcept status;

	@Child(name = "creator", type = { Reference.class }, min = 0, max = 1, order = 9, summary = true )
	@Description(shortDefinition="Practitioner created the Prescription")
	protected Reference creator;

	@Child(name = "createdOn", type = { DateTimeType.class }, min = 0, max = 1, order = 10, summary = true )
	@Description(shortDefinition="Creation Date Time of Prescription")
	protected DateTimeType createdOn;

	@Child(name = "treatmentSite", type = { TreatmentSite.class }, min = 0, max = 1, order = 11, summary = true )
	@Description(shortDefinition="Creation Date Time of Prescription")
	protected TreatmentSite treatmentSite;

	/**
	 * Holds any number of plan strings and stays null until a list is set.
	 */
	@Child(name = "plan", type = { StringType.class }, order = 12, min = 0, max = Child.MAX_UNLIMITED, summary = true )
	@Description(shortDefinition="Plan linked to Prescription")
	protected List<StringType> plan;

	@Child(name = "course", order = 13, summary = true)
	@Description(shortDefinition="Course")
	protected CourseDetails course;


	/**
	 * Prescription status values; each constant's code is its own name in lowercase, and toCode
	 * and both fromCode methods depend on that one mapping.
	 */
	public enum Status {

		DRAFT,
		REVIEWED,
		APPROVED,
		RETIRED,
		ERROROUT,
		;

		/**
		 *
		 * Return code if present, otherwise return null
		 */
		public static Status fromCode(String codeString) throws FHIRException {
			// Null and empty input both give null rather than an error, so an absent code means no
			// status.
			if (codeString == null || "".equals(codeString))
				return null;
			if ("draft".equals(codeString))
			return DRAFT;
			if ("reviewed".equals(codeString))
			return REVIEWED;
			if ("approved".equals(codeString))
			return APPROVED;
			if ("errorout".equals(codeString))
			return ERROROUT;
			if ("retired".equals(codeString))
			return RETIRED;
			// Matching is exact and case-sensitive, so "Draft" or "DRAFT" reaches this line and
			// throws.
			throw new FHIRException("Unknown Status code '"+codeString+"'");
		}
		public String toCode() {
			switch (this) {
			case DRAFT: return "draft";
			case REVIEWED: return "reviewed";
			case APPROVED: return "approved";
			case RETIRED: return "retired";
			case ERROROUT: return "errorout";
			// The default answers "?" for any constant not listed above; all five current
			// constants are listed, so adding a constant without a case here would make it encode
			// as "?".
			default: return "?";
			}
		}
		/**
		 * No code system is attached to these codes, so the factory's toSystem also yields null.
		 */
		public String getSystem() {
			return null;
		}
	}


	/**
	 * Converter that HAPI's Enumeration uses between Status and text. It mirrors Status.fromCode,
	 * but for an unknown code it throws IllegalArgumentException, the exception its interface
	 * method declares.
	 */
	public static class RTPrescripitonStatusEnumFactory implements EnumFactory<Status> {
		@Override
		public Status fromCode(String codeString) throws IllegalArgumentException {

			if (codeString == null || "".equals(codeString))
				return null;
			if ("draft".equals(codeString))
			return Status.DRAFT;
			if ("reviewed".equals(codeString))
			return Status.REVIEWED;
			if ("approved".equals(codeString))
			return Status.APPROVED;
			if ("errorout".equals(codeString))
			return Status.ERROROUT;
			if ("retired".equals(codeString))
			return Status.RETIRED;
			throw new IllegalArgumentException("Unknown Status code '"+codeString+"'");
		}
		/**
		 * Builds an Enumeration bound to this factory from a parsed element. For example, a
		 * StringType holding "approved" yields an Enumeration wrapping APPROVED, while a null or
		 * empty element yields null.
		 */
		public Enumeration<Status> fromType(Base code) throws FHIRException {
			if (code == null || code.isEmpty())
				return null;
			// The cast assumes a primitive element; any other Base subtype passed in throws
			// ClassCastException here.
			String codeString = ((PrimitiveType<?>) code).asStringValue();
			if (codeString == null || "".equals(codeString))
				return null;
			if ("draft".equals(codeString))
			return new Enumeration<Status>(this, Status.DRAFT);
			if ("reviewed".equals(codeString))
			return new Enumeration<Status>(this, Status.REVIEWED);
			if ("approved".equals(codeString))
			return new Enumeration<Status>(this, Status.APPROVED);
			if ("errorout".equals(codeString))
			return new Enumeration<Status>(this, Status.ERROROUT);
			if ("retired".equals(codeString))
			return new Enumeration<Status>(this, Status.RETIRED);
			throw new FHIRException("Unknown Status code '"+codeString+"'");
		}

		  @Override
	        public String toCode(Status code) {
	            if (code == Status.DRAFT)
	          return "draft";
	      if (code == Status.REVIEWED)
	          return "reviewed";
	      if (code == Status.APPROVED)
	          return "approved";
	      if (code == Status.ERROROUT)
	          return "errorout";
	      if (code == Status.RETIRED)
	          return "retired";
	          // Null or an unmatched constant falls through to "?".
	          return "?";
	            }

		  @Override
		  public String toSystem(Status code) {
		    return code.getSystem();
		    }
		}


	/**
	 * Deep copy: copyValues first carries over the inherited resource content, and then each field
	 * gets its own copy, so later changes to the copy never reach this instance.
	 */
	@Override
	public RTPrescription copy() {
		RTPrescription dst = new RTPrescription();
		copyValues(dst);
		dst.priorPrescription = priorPrescription == null ? null : priorPrescription.copy();
		dst.subject = subject == null ? null : subject.copy();
		dst.name = name == null ? null : name.copy();
		dst.note = note == null ? null : note.copy();
		dst.treatmentMode = treatmentMode == null ? null : treatmentMode.copy();
		dst.fractionation = fractionation == null ? null : fractionation.copy();
		// Lists are rebuilt as new ArrayLists of copied elements in the same order. A null list
		// stays null and an empty list stays empty, but a null element inside the list throws
		// NullPointerException in the method reference.
		dst.doseInformation = doseInformation == null ? null : doseInformation.stream().map(DoseInformation::copy).collect(Collectors.toCollection(ArrayList::new));
		dst.status = status == null ? null : status.copy();
		dst.creator = creator == null ? null : creator.copy();
		dst.createdOn = createdOn == null ? null : createdOn.copy();
		dst.treatmentSite = treatmentSite == null ? null : treatmentSite.copy();
		dst.plan = plan == null ? null : plan.stream().map(StringType::copy).collect(Collectors.toCollection(ArrayList::new));
		dst.course = course == null ? null : course.copy();
		return dst;
	}

	@Override
	public ResourceType getResourceType() {
		return null;
	}

	/**
	 * Like every getter here, it returns the stored object itself, so changing that object changes
	 * this resource.
	 */
	public Reference getPriorPrescription() {
		return priorPrescription;
	}

	/**
	 * Like every setter here, it stores the given reference as is, and null clears the element.
	 */
	public void setPriorPrescription(Reference priorPrescription) {
		this.priorPrescription = priorPrescription;
	}

	public Reference getSubject() {
		return subject;
	}

	public void setSubject(Reference subject) {
		this.subject = subject;
	}

	public StringType getName() {
		return name;
	}

	public void setName(StringType name) {
		this.name = name;
	}

	public StringType getNote() {
		return note;
	}

	public void setNote(StringType note) {
		this.note = note;
	}

	/**Treatment Mode*/
	@Block()
	public static class TreatmentMode extends BackboneElement {

		/**
		 * Each block field is optional and single-valued, and a field left unset is serialized as
		 * absent.
		 */
		@Child(name = "teletherapyRadiationType", type = {
				StringType.class }, order = 1, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Radiation Therapy type prescribed to Patient")
		protected StringType teletherapyRadiationType;

		@Child(name = "treatmentTypeCoding", type = {
				CodeableConcept.class }, order = 2, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Treatment Type Coding")
		protected CodeableConcept treatmentTypeCoding;

		@Child(name = "energy", type = {
				StringType.class }, order = 3, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Energy")
		protected StringType energy;

		@Child(name = "phase", type = {
				StringType.class }, order = 4, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Phase")
		protected StringType phase;

		/**
		 * Make a copy of this content
		 */
		@Override
		public TreatmentMode copy() {
			// The three strings are recreated from their raw values instead of through copy(), so
			// only the text is carried into the new StringTypes, while the coding is deep-copied.
			RTPrescription.TreatmentMode treatmentMode = new RTPrescription.TreatmentMode();
			treatmentMode.energy = energy == null ? null : new StringType(energy.getValue());
			treatmentMode.phase = phase == null ? null : new StringType(phase.getValue());
			treatmentMode.teletherapyRadiationType = teletherapyRadiationType == null ? null : new StringType(teletherapyRadiationType.getValue());
			treatmentMode.treatmentTypeCoding = treatmentTypeCoding== null ? null : treatmentTypeCoding.copy();
			return treatmentMode;
		}

		@Override
		public boolean isEmpty() {
			// Reports empty only when the inherited element content is empty and all four fields
			// are null or empty; setting just the phase to any non-blank text makes the block
			// non-empty.
			return super.isEmpty() && ElementUtil.isEmpty(teletherapyRadiationType, energy, phase, treatmentTypeCoding);
		}

		public StringType getTeletherapyRadiationType() {
			return teletherapyRadiationType;
		}

		public void setTeletherapyRadiationType(StringType teletherapyRadiationType) {
			this.teletherapyRadiationType = teletherapyRadiationType;
		}

		public CodeableConcept getTreatmentTypeCoding() {
			return treatmentTypeCoding;
		}

		public void setTreatmentTypeCoding(CodeableConcept treatmentTypeCoding) {
			this.treatmentTypeCoding = treatmentTypeCoding;
		}

		public StringType getEnergy() {
			return energy;
		}

		public void setEnergy(StringType energy) {
			this.energy = energy;
		}

		public StringType getPhase() {
			return phase;
		}

		public void setPhase(StringType phase) {
			this.phase = phase;
		}

	}

	public TreatmentMode getTreatmentMode() {
		return treatmentMode;
	}

	public void setTreatmentMode(TreatmentMode treatmentMode) {
		this.treatmentMode = treatmentMode;
	}

	/**Fractionation Block*/
	@Block()
	public static class Fractionation extends BackboneElement {

		/**
		 * Count of fractions as an IntegerType; nothing here checks its range, so zero or negative
		 * values pass through.
		 */
		@Child(name = "numberOfFractions", type = {
				IntegerType.class }, order = 1, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Number of Fractionation")
		protected IntegerType numberOfFractions;

		@Child(name = "fractionPattern", type = {
				CodeableConcept.class }, order = 3, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Fraction Pattern")
		protected CodeableConcept fractionPattern;

		@Override
		public Fractionation copy() {
			Fractionation fractionation = new Fractionation();
			fractionation.fractionPattern = fractionPattern == null ? null : fractionPattern.copy();
			// The count is rebuilt from its value, so 25 fractions become a new IntegerType
			// holding 25, and the new object is independent of the original.
			fractionation.numberOfFractions = numberOfFractions == null ? null : new IntegerType(numberOfFractions.getValue());
			return fractionation;
		}


		@Override
		public boolean isEmpty() {
			// True only if the inherited content, the fraction count and the pattern are all null
			// or empty.
			return super.isEmpty() && ElementUtil.isEmpty(numberOfFractions, fractionPattern);
		}

		public IntegerType getNumberOfFractions() {
			return numberOfFractions;
		}

		public void setNumberOfFractions(IntegerType numberOfFractions) {
			this.numberOfFractions = numberOfFractions;
		}

		public CodeableConcept getFractionPattern() {
			return fractionPattern;
		}

		public void setFractionPattern(CodeableConcept fractionPattern) {
			this.fractionPattern = fractionPattern;
		}

	}

	public Fractionation getFractionation() {
		return fractionation;
	}

	public void setFractionation(Fractionation fractionation) {
		this.fractionation = fractionation;
	}

	/**
	 * One dose entry per anatomy. The resource holds a list of these and copies them one by one
	 * through this class's copy().
	 */
	@Block()
	public static class DoseInformation extends BackboneElement implements IBaseBackboneElement {

		@Child(name = "AnatomyName", type = {
				StringType.class }, order = 1, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "AnatomyName")
		protected StringType anatomyName;

		@Child(name = "anatomyId", type = {
				StringType.class }, order = 2, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "AnatomyId")
		protected StringType anatomyId;

		/**
		 * Total dose and dose per fraction are both coded concepts rather than numeric quantities,
		 * so any arithmetic between them must first read values out of the codings.
		 */
		@Child(name = "totalDose", type = {
				CodeableConcept.class }, order = 3, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "TotalDose")
		protected CodeableConcept totalDose;

		@Child(name = "dosePerFraction", type = {
				CodeableConcept.class }, order = 4, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "DosePerFraction")
		protected CodeableConcept dosePerFraction;


		@Override
		public DoseInformation copy() {
			// Every field is copied through its own copy(), so the new entry shares no objects
			// with this one.
			DoseInformation doseInformation = new DoseInformation();
			doseInformation.anatomyName = anatomyName == null ? null : anatomyName.copy();
			doseInformation.anatomyId = anatomyId == null ? null : anatomyId.copy();
			doseInformation.totalDose = totalDose == null ? null : totalDose.copy();
			doseInformation.dosePerFraction = dosePerFraction == null ? null : dosePerFraction.copy();
			return doseInformation;
		}

		@Override
		public boolean isEmpty() {
			// Empty only when the inherited content and all four dose fields are null or empty.
			return super.isEmpty() && ElementUtil.isEmpty(anatomyId, anatomyName, totalDose, dosePerFraction);
		}

		public StringType getAnatomyName() {
			return anatomyName;
		}

		public void setAnatomyName(StringType anatomyName) {
			this.anatomyName = anatomyName;
		}

		public StringType getAnatomyId() {
			return anatomyId;
		}

		public void setAnatomyId(StringType anatomyId) {
			this.anatomyId = anatomyId;
		}

		public CodeableConcept getTotalDose() {
			return totalDose;
		}

		public void setTotalDose(CodeableConcept totalDose) {
			this.totalDose = totalDose;
		}

		public CodeableConcept getDosePerFraction() {
			return dosePerFraction;
		}

		public void setDosePerFraction(CodeableConcept dosePerFraction) {
			this.dosePerFraction = dosePerFraction;
		}

	}

	/**
	 * Returns the live list, or null if none was set; adding to it changes this resource.
	 */
	public List<DoseInformation> getDoseInformation() {
		return doseInformation;
	}

	public void setDoseInformation(List<DoseInformation> doseInformation) {
		this.doseInformation = doseInformation;
	}

	public CodeableConcept getStatus() {
		return status;
	}

	public void setStatus(CodeableConcept status) {
		this.status = status;
	}

	public Reference getCreator() {
		return creator;
	}

	public void setCreator(Reference creator) {
		this.creator = creator;
	}

	public DateTimeType getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(DateTimeType createdOn) {
		this.createdOn = createdOn;
	}

	/**TreatmentSite Block*/
	@Block()
	public static class TreatmentSite extends BackboneElement {

		/**
		 * Reference to the body site being treated; only the reference itself is stored, and the
		 * target is not resolved here.
		 */
		@Child(name = "bodySite", type = {
				Reference.class }, order = 1, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "Body Site of Patient")
		protected Reference bodySite;

		/**
		 * Diagnoses may repeat without limit; the list stays null until it is set.
		 */
		@Child(name = "diagnoses", type = {
				Reference.class }, order = 2, min = 0, max = Child.MAX_UNLIMITED, summary = true)
		@Description(shortDefinition = "Diagnoses")
		protected List<Reference> diagnoses;

		@Child(name = "intent", type = {
				StringType.class }, order = 3, min = 0, max = 1, summary = true)
		@Description(shortDefinition = "intent")
		protected StringType intent;

		@Override
		public TreatmentSite copy() {
			  TreatmentSite treatmentSite = new TreatmentSite();
				  treatmentSite.bodySite = bodySite == null ? null : bodySite.copy();
				  treatmentSite.intent = intent == null ? null : intent.copy();
					// A null diagnoses list stays null in the copy; otherwise the copy gets a new
					// list holding copies of each reference in the same order.
					if (diagnoses != null) {
						treatmentSite.diagnoses = new ArrayList<Reference>();
						for ( Reference i : diagnoses) {
							treatmentSite.diagnoses.add(i.copy());
						}
					}
			  return treatmentSite;
		}

		@Override
		public boolean isEmpty() {
			// ElementUtil treats the diagnoses list as empty when it is null or holds only empty
			// entries, so a list of blank references still counts as empty.
			return super.isEmpty() && ElementUtil.isEmpty(bodySite, diagnoses, intent);
		}

		public Reference getBodySite() {
			return bodySite;
		}

		public void setBodySite(Reference bodySite) {
			this.bodySite = bodySite;
		}

		public List<Reference> getDiagnoses() {
			return diagnoses;
		}

		public void setDiagnoses(List<Reference> diagnoses) {
			this.diagnoses = diagnoses;
		}

		public StringType getIntent() {
			return intent;
		}

		public void setIntent(StringType intent) {
			this.intent = intent;
		}

	}

	public TreatmentSite getTreatmentSite() {
		return treatmentSite;
	}

	public void setTreatmentSite(TreatmentSite treatmentSite) {
		this.treatmentSite = treatmentSite;
	}

	public List<StringType> getPlan() {
		return plan;
	}

	public void setPlan(List<StringType> plan) {
		this.plan = plan;
	}

	public CourseDetails getCourse() {
		return course;
	}

	public void setCourse(CourseDetails course) {
		this.course = course;
	}


  /**
   * Course details carry their own plain-text status, separate from the resource's coded status,
   * and are copied and tested for emptiness independently.
   */
  @Block()
  public static class CourseDetails extends BackboneElement {

    @Child(name = "courseId", type = { StringType.class }, order = 1, min = 0, max = 1, summary = true)
    @Description(shortDefinition = "Course Id")
    protected StringType courseId;

    @Child(name = "status", type = { StringType.class }, order = 2, min = 0, max = 1, summary = true)
    @Description(shortDefinition = "Course Status")
    protected StringType status;

    /**
     * Both strings are deep-copied, so editing the copy's course id or status leaves the original
     * unchanged.
     */
    @Override
    public CourseDetails copy() {
      CourseDetails c = new CourseDetails();
      c.status = status == null ? null : status.copy();
      c.courseId = courseId == null ? null : courseId.copy();
      return c;
    }

    @Override
    public boolean isEmpty() {
      // Empty only when the inherited content, the status and the course id are all null or empty.
      return super.isEmpty() && ElementUtil.isEmpty(status, courseId);
    }

    public StringType getCourseId() {
      return courseId;
    }

    public void setCourseId(StringType courseId) {
      this.courseId = courseId;
    }

    public StringType getStatus() {
      return status;
    }

    public void setStatus(StringType status) {
      this.status = status;
    }

  }

	/**
	 * This include may be used to include resources into a search
	 */

	public static final Include INCLUDE_PATIENT = new Include("RTPrescription:patient").toLocked();

	/**
	 * Include paths for searches on this resource, shared as static constants. toLocked makes each
	 * one immutable, so no caller can alter the shared instance.
	 */
	public static final Include INCLUDE_PRACTITIONER = new Include("RTPrescription:practitioner").toLocked();


}
